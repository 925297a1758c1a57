/*
 * Binds the rewards screen to a RewardsViewModel. The constructor maps twelve view slots,
 * including the toolbar_title layout and five views known only by id, and creates the click and
 * refresh listeners. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-registers the loading and points LiveData and
 * updates only the affected views. Pulling to refresh launches two coroutines on the view model,
 * and the action button posts an Event wrapping Unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.listeners.ClickForwarder;
import app.cards.listeners.StepAdvanceListener;
import app.event.Event;
import app.rewards2.FetchRewardsPointsCoroutine;
import app.rewards2.RefreshProductsCoroutine;
import app.menu.AlertMapper;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RewardsBinding2 extends RewardsBinding implements ClickForwarder.OnItemClickListener, StepAdvanceListener.StepListener {

    /**
     * Slot 6 holds the toolbar binding included under view 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    /**
     * Views referenced only by id land in slots 7 to 11 and are handed to the parent constructor
     * without having their tags cleared.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(1, new String[]{"toolbar_title"}, new int[]{6}, new int[]{R.layout.toolbar_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 7);
        VIEW_IDS.put(R.id.tvRewardsHeading, 8);
        VIEW_IDS.put(R.id.ivRewardsPointsIcon, 9);
        VIEW_IDS.put(R.id.tvRewardsPointsUnit, 10);
        VIEW_IDS.put(R.id.rvProductList, 11);
    }

    public final AppSwipeRefreshLayout refreshLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatButton actionButton;

    public final View.OnClickListener clickListener;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits: 1 header, 2 loading LiveData, 4 points text LiveData, 8 view model, 16 full rebind. It
     * is accessed only under synchronized (this).
     */
    public long dirtyFlags;

    public RewardsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private RewardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[9], (RecyclerView) bindings[11], (NestedScrollView) bindings[7], (ToolbarTitleBindingBase) bindings[6], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10]);
        // -1 marks everything dirty until invalidateAll below narrows it to bit 16.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((AppBarLayout) bindings[1]).setTag((Object) null);
        AppSwipeRefreshLayout refreshLayout = (AppSwipeRefreshLayout) bindings[2];
        refreshLayout.setTag((Object) null);
        this.refreshLayout = refreshLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        contentLayout.setTag((Object) null);
        this.contentLayout = contentLayout;
        AppCompatButton actionButton = (AppCompatButton) bindings[5];
        actionButton.setTag((Object) null);
        this.actionButton = actionButton;
        this.setContainedBinding(this.headerLayout);
        this.tvRewardsTitle.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Id 2 is for the action button and 1 for the refresh gesture; both listeners are attached
        // on a full rebind.
        this.clickListener = new ClickForwarder(this, 2);
        this.refreshListener = new StepAdvanceListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock, then pending work in the header binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask in executeBindings (0x1e, 0x1a, 0x1c, 16), so a full rebind
            // reruns all steps.
            this.dirtyFlags = 16L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration slots. A header change sets bit 1,
        // which is in no mask, so it only causes a pass that reruns headerLayout.
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeaderLayout((ToolbarTitleBindingBase) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelShowRefresh((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelToolbarTitle((LiveData) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeHeaderLayout(ToolbarTitleBindingBase headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowRefresh(LiveData viewModelShowRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarTitle(LiveData viewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RewardsViewModel viewModel) {
        // Bit 8 sits in both LiveData masks, so the next pass moves the observers to the new
        // model's LiveData. 56 matches setVariable.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelShowRefreshBoolean = false;
        String viewModelToolbarTitleString = null;
        RewardsViewModel viewModel = this.viewModel;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving mid-pass schedule another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: when only the loading LiveData changes, the bits are 2; 2 & 0x1a passes and 2 &
        // 0x1c fails, so only setRefreshing runs.
        if ((0x1eL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // isLoading() is read again on each pass. A null view model unregisters slot 1,
                // and safeUnbox then yields false.
                LiveData<Boolean> viewModelShowRefresh = viewModel != null ? viewModel.isLoading() : null;
                this.updateLiveDataRegistration(1, viewModelShowRefresh);
                viewModelShowRefreshBoolean = ViewDataBinding.safeUnbox((Boolean) (viewModelShowRefresh != null ? viewModelShowRefresh.getValue() : null));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // Slot 2 holds the points display text shown in tvRewardsTitle; a null LiveData or
                // value clears it.
                LiveData<String> viewModelToolbarTitle = viewModel != null ? viewModel.getPointsDisplay() : null;
                this.updateLiveDataRegistration(2, viewModelToolbarTitle);
                if (viewModelToolbarTitle != null) {
                    viewModelToolbarTitleString = viewModelToolbarTitle.getValue();
                }
            }
        }
        // One-time setup on a full rebind: listeners, a layout transition on contentLayout, and
        // the header title.
        if ((dirtyFlags & 16) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            AlertMapper.enableLayoutTransition(this.contentLayout, 4);
            this.actionButton.setOnClickListener(this.clickListener);
            // The title is resolved from resources each time a full rebind runs.
            this.headerLayout.setTitle(this.getRoot().getResources().getString(R.string.txt_rewards_title));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setRefreshing(viewModelShowRefreshBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvRewardsTitle, viewModelToolbarTitleString);
        }
        // The header runs after this binding has set its title.
        executeBindingsOn(this.headerLayout);
    }

    // Action button callback.
    @Override
    public final void onItemClick(int position, View view) {
        // Does nothing without a view model. setValue must run on the main thread, where click
        // callbacks arrive.
        RewardsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getActionClickEvent().setValue(new Event<>(Unit.INSTANCE));
        }
    }

    // Swipe-to-refresh callback: reloads the points and the product list.
    @Override
    public final void onStepSelected(int position) {
        // Both coroutines are started, in this order, with a null second argument. Nothing waits
        // for them here, and the spinner follows isLoading through the binding.
        RewardsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.launchOnMain(new FetchRewardsPointsCoroutine(viewModel, null));
            viewModel.launchOnMain(new RefreshProductsCoroutine(viewModel, null));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id is accepted. A wrong type throws ClassCastException, and other
        // ids return false.
        if (56 == variableId) {
            setViewModel((RewardsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
