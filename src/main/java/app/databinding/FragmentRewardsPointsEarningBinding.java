/*
 * Binds the rewards points earning fragment layout to a RewardsPointsEarningViewModel and drives
 * two included child bindings: a toolbar_title_with_nav toolbar and an app_barcode_view block.
 * Four view-model LiveData (points text, account type, loading, refreshing) and the two children
 * are observed as local fields 0 to 5, each mapped to one bit of mDirtyFlags. executeBindings
 * turns those bits into the title text, badge icon and name, swipe indicator and container
 * visibility. Fixed texts and flags for the children are set only on a full rebind, and
 * onStepSelected fetches member data and coupons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cards.listeners.StepAdvanceListener;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;
import app.rewards.earning.FetchCouponsCoroutine;
import app.rewards.earning.FetchMemberCoroutine;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class FragmentRewardsPointsEarningBinding extends RewardsPointsEarningBinding implements app.cards.listeners.StepAdvanceListener.StepListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all; the app bar (slot 1) includes the toolbar at slot 10, and the
        // card at slot 7 includes the barcode view at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
                , new String[] {"toolbar_title_with_nav"}
                , new int[] {10}
                , new int[] {R.layout.toolbar_title_with_nav});
        sIncludes.setIncludes(7
                , new String[] {"app_barcode_view"}
                , new int[] {11}
                , new int[] {R.layout.app_barcode_view});
        sViewsWithIds = new SparseIntArray();
        // vCouponRewards at slot 9 is wrapped by CouponListBinding2 in the constructor; the other
        // ids are captured as plain views.
        sViewsWithIds.put(R.id.vCouponRewards, 9);
        sViewsWithIds.put(R.id.vHeaderCard, 12);
        sViewsWithIds.put(R.id.tvTierHeading, 13);
        sViewsWithIds.put(R.id.vCardCenterSeparatorLine, 14);
        sViewsWithIds.put(R.id.tvRewardsPointsHeading, 15);
        sViewsWithIds.put(R.id.ivRewardsPointsIcon, 16);
    }
    /**
     * Bits: 0x1 is the toolbar binding, 0x2 points LiveData, 0x4 barcode binding, 0x8 account-type
     * LiveData, 0x10 loading, 0x20 refreshing, 0x40 view model set, and 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppSwipeRefreshLayout swipeRefresh;
    /**
     * Slot 3; it gets a layout transition on each full rebind.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container2;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public FragmentRewardsPointsEarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentRewardsPointsEarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches onFieldChange cases 0 to 5. Slot 9 is bound through
        // CouponListBinding2.bind only when that view exists; otherwise null is passed.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (app.databinding.ToolbarTitleWithNavBinding) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (TabContentBinding) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.view.View) bindings[14]
                , bindings[9] != null ? CouponListBinding2.bind((android.view.View) bindings[9]) : null
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[12]
                );
        this.icon.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((com.google.android.material.appbar.AppBarLayout) bindings[1]).setTag(null);
        this.swipeRefresh = (AppSwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.container2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.container2.setTag(null);
        // Both included bindings are registered as children so their rebinds are tied to this
        // binding.
        ViewDataBinding infoBinding = this.infoBinding;
        if (infoBinding != null) {
            setContainedBinding(infoBinding);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ViewDataBinding progressBinding = this.progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.cardView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        refreshListener = new app.cards.listeners.StepAdvanceListener(this, 1);
        // Runs last, after every view field and refreshListener are set; it marks 0x80 and
        // invalidates both children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while either child has unexecuted changes, because executeBindings
        // runs both children's passes.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask executeBindings tests, so this forces every branch; both
            // children are invalidated so they refresh in the same pass.
            mDirtyFlags = 0x80L;
        }
        infoBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateLiveDataRegistration: 1 points text, 3 account type, 4 loading, 5
        // refreshing. Ids 0 and 2 are the toolbar and barcode child bindings.
        switch (localFieldId) {
        case 0 :
            return onChangeInfoBinding((app.databinding.ToolbarTitleWithNavBinding) object, fieldId);
        case 1 :
            // warning: unchecked cast
            return onChangeViewModelRewardsPointLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeProgressBinding((TabContentBinding) object, fieldId);
        case 3 :
            // warning: unchecked cast
            return onChangeViewModelCardLiveData((androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.account.AccountType>) object, fieldId);
        case 4 :
            // warning: unchecked cast
            return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            // warning: unchecked cast
            return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBinding(app.databinding.ToolbarTitleWithNavBinding InfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsPointLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelRewardsPointLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(TabContentBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardLiveData(androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.account.AccountType> ViewModelCardLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to both children so that LiveData observed inside them also receives
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0xc2, 0xc8, 0xd0, 0xe0, 0xc0), so a new view model
            // re-reads each LiveData and re-hands the barcode block its tab model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set while views update start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelRewardsPointLiveData = null;
        androidx.lifecycle.LiveData<com.evbevo.minor.tcc.model.account.AccountType> viewModelCardLiveData = null;
        com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel viewModel = mViewModel;
        com.evbevo.minor.tcc.model.account.AccountType viewModelCardLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.String viewModelCardLiveDataGetValueBadgeDrawableUri = null;
        java.lang.String viewModelRewardsPointLiveDataGetValue = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Integer viewModelCardLiveDataGetValueCardBadge = null;
        boolean viewModelRefreshingGetValue = false;
        int viewModelRefreshingGetValueAndroid = 0;

        // 0xfa is 0x80|0x40|0x20|0x10|0x8|0x2, every bit that feeds a LiveData read; changes of
        // the child bindings alone (0x1, 0x4) skip all reads.
        if ((dirtyFlags & 0xfaL) != 0) {
            // For example, a new points string sets 0x2: 0x2 & 0xc2 is nonzero while 0x2 & 0xc8,
            // 0xd0 and 0xe0 are zero, so only this read and the setText below run.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rewardPointsLiveData
                    viewModelRewardsPointLiveData = viewModel.getRewardsPointsDisplay();
                }
                updateLiveDataRegistration(1, viewModelRewardsPointLiveData);


                // A null LiveData or value leaves the title text null.
                if (viewModelRewardsPointLiveData != null) {
                    // read viewModel.rewardPointsLiveData.getValue()
                    viewModelRewardsPointLiveDataGetValue = viewModelRewardsPointLiveData.getValue();
                }
            }
            // 0xc8 is the account-type bit 0x8 plus the view-model and full bits; both badge
            // values come from the same AccountType value.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardLiveData
                    viewModelCardLiveData = viewModel.getAccountType();
                }
                updateLiveDataRegistration(3, viewModelCardLiveData);


                if (viewModelCardLiveData != null) {
                    // read viewModel.cardLiveData.getValue()
                    viewModelCardLiveDataGetValue = viewModelCardLiveData.getValue();
                }


                // With no account type both badge values stay null, so the icon gets a null URI
                // and the subtitle is bound with a null resource id.
                if (viewModelCardLiveDataGetValue != null) {
                    // read viewModel.cardLiveData.getValue().getNameRes()
                    viewModelCardLiveDataGetValueCardBadge = viewModelCardLiveDataGetValue.getNameRes();
                    // read viewModel.cardLiveData.getValue().getBadgeDrawableUri()
                    viewModelCardLiveDataGetValueBadgeDrawableUri = viewModelCardLiveDataGetValue.getBadgeDrawableUri();
                }
            }
            // 0xd0 covers loading (0x10); null unboxes to false, and the result drives the swipe
            // indicator below.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // 0xe0 covers refreshing (0x20); true maps to VISIBLE and false or null to GONE for
            // container.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(5, viewModelRefreshing);


                // read safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelRefreshingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.refreshing.getValue()) ? View.VISIBLE : View.GONE
                viewModelRefreshingGetValueAndroid = ((viewModelRefreshingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The icon and subtitle update together whenever an account-type input changed.
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageLoader.loadImage(this.icon, viewModelCardLiveDataGetValueBadgeDrawableUri, null, null, null, null);
            AlertMapper.bindText(this.subtitleText, viewModelCardLiveDataGetValueCardBadge);
        }
        // On a full rebind only: installs the refresh listener, sets a layout transition on
        // container2, binds the toolbar title from a string resource, and gives the barcode block
        // its instruction text and two flags set to TRUE.
        if ((dirtyFlags & 0x80L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            AlertMapper.enableLayoutTransition(this.container2, 4);
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_rewards_points_earning_title, this.infoBinding);
            this.progressBinding.setTitle(getRoot().getResources().getString(R.string.txt_barcode_instruction_points_earn));
            this.progressBinding.setFlagThree(java.lang.Boolean.TRUE);
            this.progressBinding.setFlagOne(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The swipe indicator follows getLoading; getRefreshing only toggles the container's
            // visibility further down.
            this.swipeRefresh.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelRewardsPointLiveDataGetValue);
        }
        // 0xc0 has no LiveData bit, so the barcode block is handed the view model itself, even
        // when null, only on a new view model or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.progressBinding.setTabModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.container.setVisibility(viewModelRefreshingGetValueAndroid);
        }
        // The children run after their inputs are set above, so their views reflect this pass.
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.progressBinding);
    }

    /**
     * Does nothing without a view model; otherwise it launches FetchMemberCoroutine and then
     * FetchCouponsCoroutine on the main scope, in that order.
     */
    @Override
    public final void onStepSelected(int position) {
        // localize variables for thread safety
        com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny = false;

        androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny = (viewModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny) {

            Objects.requireNonNull(viewModel);
            viewModel.launchOnMain(new FetchMemberCoroutine(viewModel, null));
            viewModel.launchOnMain(new FetchCouponsCoroutine(viewModel, null));
         }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56, the view model, is accepted; any other id returns false.
        if (56 == variableId) {
            setViewModel((com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
