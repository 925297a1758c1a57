/*
 * Abstract base binding for the home screen. It holds final references to its views, the included
 * top, middle and bottom bindings and the current HomeViewModel, and leaves setViewModel to a
 * concrete subclass.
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

public abstract class HomeBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Holds the view model variable; this class only declares it and leaves assigning it to
     * setViewModel implementations.
     */
    public HomeViewModel mViewModel;
    public final AppSwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvTopContent;
    public final RecyclerView rvTransactions;
    public final NestedScrollView scrollView;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    /**
     * Binding of an included layout, exposed so callers can reach the views inside it.
     */
    public final HomeTopBinding includeTop;
    public final LinearLayout linearLayout;
    public final FlexboxLayout flexboxLayout;
    public final HomeMiddleBinding includeMiddle;
    public final HomeBottomBinding includeBottom;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Keeps each passed view as a public field; localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed fields by it.
     */
    public HomeBinding2(Object bindingComponent, View root, int localFieldCount, AppSwipeRefreshLayout swipeRefreshLayout,
            RecyclerView rvTopContent, RecyclerView rvTransactions, NestedScrollView scrollView,
            AppCompatTextView textView, AppCompatTextView textView2, HomeTopBinding includeTop,
            LinearLayout linearLayout, FlexboxLayout flexboxLayout, HomeMiddleBinding includeMiddle,
            HomeBottomBinding includeBottom) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvTopContent = rvTopContent;
        this.rvTransactions = rvTransactions;
        this.scrollView = scrollView;
        this.textView = textView;
        this.textView2 = textView2;
        this.includeTop = includeTop;
        this.linearLayout = linearLayout;
        this.flexboxLayout = flexboxLayout;
        this.includeMiddle = includeMiddle;
        this.includeBottom = includeBottom;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
