/*
 * Gives typed access to the store bottom sheet's views. inflate builds the layout, and bind wraps
 * a root that must be a ConstraintLayout, so root and clBottomNavStore are the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evbevo.minor.tcc.R;

/**
 * View binding of bottom_nav_store: the store screen's bottom sheet with the store list.
 */
public final class BottomNavStoreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clBottomNavStore;
    public final RecyclerView rvStoreList;

    private BottomNavStoreBinding(ConstraintLayout rootView) {
        this.root = rootView;
        this.clBottomNavStore = rootView;
        this.rvStoreList = rootView.findViewById(R.id.rvStoreList);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BottomNavStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but not attached, so the root gets layout params from the
        // parent; it is added afterwards only when asked.
        View root = inflater.inflate(R.layout.bottom_nav_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomNavStoreBinding bind(View root) {
        return new BottomNavStoreBinding((ConstraintLayout) root);
    }
}
