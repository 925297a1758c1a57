/*
 * Base binding for a rewards layout, holding the recycler, its scroll view, the title text and the
 * included header toolbar binding, plus the RewardsViewModel that subclasses attach through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel;

public abstract class RewardsBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;

    public final RecyclerView rvRewards;
    public final NestedScrollView scrollRewards;
    public final AppCompatTextView tvRewardsTitle;
    public final ToolbarTitleBindingBase headerLayout;

    public RewardsViewModel viewModel;

    /**
     * Of the view arguments only rvRewards, scrollRewards, headLayout and tvRewardsTitle are kept
     * as fields, and headLayout is stored under the name headerLayout; the image, subtitle and
     * footer texts are not kept.
     */
    public RewardsBinding(Object component, View root, int index, AppCompatImageView imgHeader
            , RecyclerView rvRewards, NestedScrollView scrollRewards
            , ToolbarTitleBindingBase headLayout, AppCompatTextView tvRewardsSubtitle,
                                  AppCompatTextView tvRewardsTitle, AppCompatTextView tvRewardsFooter
     ) {
        super(component, root, index);
        this.rvRewards = rvRewards;
        this.scrollRewards = scrollRewards;
        this.headerLayout = headLayout;
        this.tvRewardsTitle =tvRewardsTitle;
    }

    public abstract void setViewModel(RewardsViewModel viewModel);
}
