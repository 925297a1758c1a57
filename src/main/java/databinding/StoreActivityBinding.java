/*
 * Gives the store screen's views named fields, found once from the root of store_activity. The
 * toolbar and the bottom navigation are included layouts, and each is wrapped in its own generated
 * binding. The constructor is private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.BottomNavStoreBinding;
import app.databinding.MainActivityBinding;
import com.evbevo.minor.tcc.R;

/**
 * View binding of store_activity: the search toolbar, the map with the store list's bottom sheet,
 * and the search result list with its empty state.
 */
public final class StoreActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MainActivityBinding toolbar;
    public final BottomNavStoreBinding clBottomNavStore;
    public final RecyclerView shopList;
    public final Group emptyGroup;

    private StoreActivityBinding(ConstraintLayout root) {
        this.root = root;
        // Binds the included toolbar through DataBindingUtil rather than findViewById, so toolbar
        // exposes that layout's generated fields.
        this.toolbar = DataBindingUtil.bind(root.findViewById(R.id.toolbar));
        this.clBottomNavStore = BottomNavStoreBinding.bind(root.findViewById(R.id.clBottomNavStore));
        this.shopList = root.findViewById(R.id.shopList);
        this.emptyGroup = root.findViewById(R.id.emptyGroup);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StoreActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against, so
        // whoever adds the root supplies its layout params.
        View root = inflater.inflate(R.layout.store_activity, null, false);
        return new StoreActivityBinding((ConstraintLayout) root);
    }
}
