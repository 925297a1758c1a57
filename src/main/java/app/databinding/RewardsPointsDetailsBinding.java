/*
 * Binds the rewards points details screen to a RewardsPointsDetailsViewModel: a swipe-refresh
 * layout follows the loading LiveData, a text view shows the points display LiveData, and four
 * clickable views post events back to the view model. Clicks reach onItemClick and pull-to-refresh
 * reaches onStepSelected through listener objects that carry a source id. Dirty bits are 0x1
 * toolbar, 0x2 loading, 0x4 points text, 0x8 view model and 0x10 full rebind; executeBindings
 * reads them under the lock, re-registers only the LiveData it needs, then runs the included
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cards.listeners.ClickForwarder;
import app.cards.listeners.StepAdvanceListener;
import app.event.Event;
import app.rewards.FetchRewardsPointsCoroutine;
import app.menu.AlertMapper;
import kotlin.Unit;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import com.evbevo.minor.tcc.util.widget.layout.AppListItemLayout;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class RewardsPointsDetailsBinding extends RewardsPointsDetailsBindingBase implements ClickForwarder.OnItemClickListener, StepAdvanceListener.StepListener {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; the toolbar_title_with_nav layout included in the app bar at slot 1 is
        // bound into slot 11.
        INCLUDES = new IncludedLayouts(17);
        INCLUDES.setIncludes(
            1, 
            new String[] {"toolbar_title_with_nav"},
            new int[] {11},
            new int[] {R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRewards, 12);
        sViewsWithIds.put(R.id.tvRewardsHeading, 13);
        sViewsWithIds.put(R.id.ivRewardsPointsIcon, 14);
        sViewsWithIds.put(R.id.tvRewardsPointsUnit, 15);
        sViewsWithIds.put(R.id.rvNearlyExpiredPoints, 16);
    }
    // views
    public final AppListItemLayout mboundView10;
    public final LinearLayout mboundView3;
    public final ConstraintLayout mboundView4;
    public final AppContainerLayout mboundView7;
    public final AppListItemLayout mboundView8;
    public final AppListItemLayout mboundView9;
    // listeners
    public final View.OnClickListener mcallback25;
    public final View.OnClickListener mcallback28;
    public final View.OnClickListener mcallback27;
    public final View.OnClickListener mcallback26;
    public final SwipeRefreshLayout.OnRefreshListener mcallback29;

    public RewardsPointsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
    }
    private RewardsPointsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the included toolbar, 1 the loading LiveData and 2 the
        // points display LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[14]
            , (AppSwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[16]
            , (ToolbarTitleWithNavBinding) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (CardView) bindings[12]
            );
        this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView10 = (AppListItemLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (AppContainerLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppListItemLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppListItemLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        // Makes changes in the included toolbar arrive here as local field 0.
        setContainedBinding(this.includedToolbar);
        this.tvPointsValue.setTag(null);
        setRootTag(root);
        // listeners
        mcallback25 = new ClickForwarder(this, 5);
        mcallback28 = new ClickForwarder(this, 2);
        mcallback27 = new ClickForwarder(this, 4);
        mcallback26 = new ClickForwarder(this, 3);
        mcallback29 = new StepAdvanceListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so one full rebind refreshes both.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the toolbar has work, so executePendingBindings still reaches it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RewardsPointsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x1a and 0x1c, so a new view model causes both loading and
            // the points text to be reread and both LiveData registrations to move.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarTitleWithNavBinding) object, fieldId);
            case 1 :
                // Both LiveData cases follow one rule: a change with field id 0 sets their own bit
                // (0x2 or 0x4) and returns true so the base class schedules a rebind.
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRewardsPointsDisplay((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarTitleWithNavBinding IncludedToolbar, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false without changing
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsPointsDisplay(LiveData ViewModelRewardsPointsDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses a single instance even if
        // setViewModel runs meanwhile.
        RewardsPointsDetailsViewModel viewModel = mViewModel;
        boolean viewModelLoadingValue = false;
        String viewModelRewardsPointsDisplayValue = null;

        // 0x1e is every bit except the toolbar's, so a toolbar-only change (0x1) skips reading the
        // view model.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelLoading;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    } else {
                        viewModelLoading = null;
                    }
                    // Moves the observation of local field 1 to the current LiveData; with no view
                    // model null is passed and the slot ends up unobserved.
                    updateLiveDataRegistration(1, viewModelLoading);
                    // A missing LiveData or a null value unboxes to false, so the refresh spinner
                    // is turned off.
                    viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            // Example: a points LiveData update sets 0x4; 0x4 & 0x1c is nonzero and 0x4 & 0x1a is
            // zero, so only the points text is reread and set.
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<String> viewModelRewardsPointsDisplay;
                    if (viewModel != null) {
                        viewModelRewardsPointsDisplay = viewModel.getRewardsPointsDisplay();
                    } else {
                        viewModelRewardsPointsDisplay = null;
                    }
                    updateLiveDataRegistration(2, viewModelRewardsPointsDisplay);
                    if (viewModelRewardsPointsDisplay != null) {
                        viewModelRewardsPointsDisplayValue = viewModelRewardsPointsDisplay.getValue();
                    }
            }
        }
        // Wiring done once per full rebind: the click and refresh listeners, layout transitions on
        // three containers, and the toolbar title from R.string.txt_rewards_points_details_title
        // through ResourceTextBinder.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mcallback28);
            this.mboundView10.setOnClickListener(mcallback25);
            AlertMapper.enableLayoutTransition(this.mboundView3, 4);
            AlertMapper.enableLayoutTransition(this.mboundView4, 4);
            AlertMapper.enableLayoutTransition(this.mboundView7, 4);
            this.mboundView8.setOnClickListener(mcallback26);
            this.mboundView9.setOnClickListener(mcallback27);
            this.swipeRefresh.setOnRefreshListener(mcallback29);
            ToolbarTitleWithNavBinding includedToolbar = this.includedToolbar;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_rewards_points_details_title, includedToolbar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvPointsValue, viewModelRewardsPointsDisplayValue);
        }
        // Runs the included toolbar's pending bindings as part of this pass, whatever bits were
        // set.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Source ids 2 (action button) and 3 (mboundView8) post to getMessageEvents, 4
        // (mboundView9) to getErrorEvents and 5 (mboundView10) to getSuccessEvents. Each posts a
        // fresh Event wrapping Unit, and nothing happens while mViewModel is null or for any other
        // id.
        switch(sourceId) {
            case 2:
            case 3: {
                RewardsPointsDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getMessageEvents().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                RewardsPointsDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getErrorEvents().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 5: {
                RewardsPointsDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getSuccessEvents().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }
    @Override
    public final void onStepSelected(int sourceId) {
        // Reached only from the refresh listener (source 1); sourceId is not checked.
        RewardsPointsDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // pull-to-refresh: signal the refresh and reload the points
            viewModel.getExpiryTrigger().setValue(Unit.INSTANCE);
            // The expiry trigger is set first, then FetchRewardsPointsCoroutine is launched
            // through launchOnMain with the view model and a null second argument.
            viewModel.launchOnMain(new FetchRewardsPointsCoroutine(viewModel, null));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the same id setViewModel notifies; other ids return false.
        if (56 == variableId) {
            setViewModel((RewardsPointsDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
