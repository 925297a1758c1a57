/*
 * Declares the home screen's views and included bindings for a concrete binding to fill. The
 * constructor only stores what it is given, and setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding of home_fragment: the greeting, the perk and news lists and the three included
 * cards (earn points, rewards, tier).
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
    public final AppSwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvNewsList;
    public final RecyclerView rvPerkList;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final HomeEarnBinding earnPointsBinding;
    public final LinearLayout bannerLayout;
    public final FlexboxLayout flexLayout;
    public final HomeRewardsBinding headerBinding;
    public final HomeBinding footerBinding;
    /**
     * Not final, unlike the views: the constructor leaves it null, and nothing in this class
     * assigns it.
     */
    public HomeViewModel viewModel;

    public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount, AppSwipeRefreshLayout swipeRefresh,
            RecyclerView rvNewsList, RecyclerView rvPerkList, NestedScrollView scrollView, AppCompatTextView titleView,
            AppCompatTextView subtitleView, HomeEarnBinding earnPointsBinding, LinearLayout bannerLayout,
            FlexboxLayout flexLayout, HomeRewardsBinding headerBinding, HomeBinding footerBinding) {
        // localFieldCount tells the base ViewDataBinding how many observable fields the subclass
        // will watch.
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.rvNewsList = rvNewsList;
        this.rvPerkList = rvPerkList;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.earnPointsBinding = earnPointsBinding;
        this.bannerLayout = bannerLayout;
        this.flexLayout = flexLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    /**
     * Left abstract, so code holding this base type can set the view model without knowing which
     * concrete binding it has.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
}
