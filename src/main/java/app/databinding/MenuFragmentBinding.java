/*
 * Declares the view references and view-model slot of the menu screen binding, leaving
 * setViewModel to a concrete subclass; inflate builds the binding from the menu_fragment layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.menu.MenuViewModel;

public abstract class MenuFragmentBinding extends ViewDataBinding {
    public static final int sIncludeId = 0;
    /**
     * The toolbar is an included layout, so it is held as its own binding rather than as a plain
     * view.
     */
    public final ToolbarTitleWithNavBinding includedLayout;
    public final RecyclerView rvMainMenu;
    public final RecyclerView rvSecondaryMenu;
    public final AppCompatTextView tvFooter;
    public MenuViewModel mViewModel;

    public MenuFragmentBinding(Object bindingComponent, View root, int flag, AppCompatImageView ivMenu, RecyclerView rvMainMenu, RecyclerView rvSecondaryMenu, ToolbarTitleWithNavBinding includedLayout, AppCompatTextView dashImageName, AppCompatTextView tvCardInfo, AppCompatTextView tvFooter) {
        super(bindingComponent, root, flag);
        this.rvMainMenu = rvMainMenu;
        this.rvSecondaryMenu = rvSecondaryMenu;
        this.includedLayout = includedLayout;
        this.tvFooter = tvFooter;
    }

    public abstract void setViewModel(MenuViewModel viewModel);

    /**
     * Returns mViewModel as it currently stands; it is null until something assigns it.
     */
    public MenuViewModel getViewModel() {
        return mViewModel;
    }

    public static MenuFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as MenuFragmentBinding; a layout bound to another class
        // fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.menu_fragment, root, attachToRoot);
    }
}
