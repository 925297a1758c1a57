/*
 * Declares the abstract base for the rewards points details binding. It stores the action button,
 * swipe-refresh layout, nearly-expired points list, included toolbar binding and points value text
 * as final fields, and holds the view model that the subclass's setViewModel fills. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding
 * before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

public abstract class RewardsPointsDetailsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Public and not set here; RewardsPointsDetailsBinding writes it in setViewModel and reads it
     * in executeBindings and in its click and refresh callbacks.
     */
    public RewardsPointsDetailsViewModel mViewModel;
    public final AppCompatButton actionButton;
    public final AppSwipeRefreshLayout swipeRefresh;
    public final RecyclerView nearlyExpiredPointsList;
    public final ToolbarTitleWithNavBinding includedToolbar;
    public final AppCompatTextView tvPointsValue;

    static {
        DEFAULT_VALUE = 0;
    }

    public RewardsPointsDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , AppCompatImageView ivRewardsPointsIcon
        , AppSwipeRefreshLayout swipeRefresh
        , RecyclerView nearlyExpiredPointsList
        , ToolbarTitleWithNavBinding includedToolbar
        , AppCompatTextView tvRewardsHeading
        , AppCompatTextView tvPointsValue
        , AppCompatTextView tvRewardsPointsUnit
        , CardView vRewards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.swipeRefresh = swipeRefresh;
        this.nearlyExpiredPointsList = nearlyExpiredPointsList;
        this.includedToolbar = includedToolbar;
        this.tvPointsValue = tvPointsValue;
    }
    public abstract void setViewModel(RewardsPointsDetailsViewModel viewModel);
}
