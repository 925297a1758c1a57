/*
 * Declares the view references for the rewards points earning screen, including three nested
 * bindings: info, progress and empty state. It has one variable, a RewardsPointsEarningViewModel,
 * that subclasses set through setViewModel and that getViewModel reads back. The static inflate
 * method builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;

public abstract   class RewardsPointsEarningBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CardView cardView;
    /**
     * A nested binding that holds the empty-state views. It is non-null, so the layout must
     * include it.
     */
    @NonNull
    public final CouponListBinding2 emptyStateBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    /**
     * The info toolbar binding is nullable, so callers must check it before use.
     */
    @Nullable
    public final ToolbarTitleWithNavBinding infoBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsDefinitionTextView;
    /**
     * A nested binding for the progress area, stored as given.
     */
    @NonNull
    public final TabContentBinding progressBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public RewardsPointsEarningViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Image, text, divider and points card views are accepted but not stored.
     */
    public RewardsPointsEarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatImageView icon, ToolbarTitleWithNavBinding infoBinding, androidx.appcompat.widget.AppCompatTextView pointsDefinitionTextView, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView textView21, TabContentBinding progressBinding, CardView cardView, View divider, CouponListBinding2 emptyStateBinding, FrameLayout container, CardView pointsCard) {
        // Of the thirteen views passed in, nine are kept in fields. imageView, textView21, divider
        // and pointsCard are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.infoBinding = infoBinding;
        this.pointsDefinitionTextView = pointsDefinitionTextView;
        this.subtitleText = subtitleText;
        // Stored without a nullness annotation, unlike the other view fields.
        this.titleText = titleText;
        this.emptyStateBinding = emptyStateBinding;
        this.cardView = cardView;
        this.progressBinding = progressBinding;
        this.container = container;
    }

    /**
     * Subclasses are expected to store the model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable RewardsPointsEarningViewModel ViewModel);

    public RewardsPointsEarningViewModel getViewModel() {
        // Returns the last stored model, or null before setViewModel has been called.
        return mViewModel;
    }

    public static RewardsPointsEarningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates rewards_points_earning_fragment, and DataBindingUtil returns the concrete
        // subclass for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.rewards_points_earning_fragment, root, attachToRoot);
    }
}
