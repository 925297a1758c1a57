/*
 * Base binding for a tabbed screen, holding the TabLayout, a ViewPager2 for the pages and the
 * included toolbar binding, all passed in by the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;

    public final TabLayout tabLayout;
    public final ToolbarTitleWithNavBinding toolbar;
    public final ViewPager2 pager;

    /**
     * Only the tab layout, toolbar binding and pager become fields of this class.
     */
    public MainTabsBinding(Object component, View root, int index,
                              TabLayout tabLayout,
                              ToolbarTitleWithNavBinding toolbar,
                              ViewPager2 pager, FrameLayout exposureDialogContainer) {
        super(component, root, index);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
