/*
 * Gives typed access to the shop list's empty-state group and progress bar, each looked up by id
 * once when a root is wrapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.evbevo.minor.tcc.R;

/**
 * View binding of shops_fragment: the shop list's empty-state group and progress bar.
 */
public final class ShopsFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Group emptyGroup;
    public final ProgressBar progressBar;

    private ShopsFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // A ConstraintLayout Group sets the visibility of every view it references, so hiding
        // emptyGroup hides the whole empty state at once.
        this.emptyGroup = rootView.findViewById(R.id.emptyGroup);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shops_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopsFragmentBinding bind(View root) {
        // bind casts the root, so a root that is not a ConstraintLayout fails here with a
        // ClassCastException.
        return new ShopsFragmentBinding((ConstraintLayout) root);
    }
}
