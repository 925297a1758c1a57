/*
 * Binds the coupon details screen to a CouponDetailsViewModel and a Language through the data
 * binding library, and passes pull-to-refresh and the redeem button back to the view model.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and call requestRebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose bits are set,
 * and writes the results to the views. Three included layouts (toolbar, barcode tab and coupon
 * info) are nested bindings that share the lifecycle owner, are invalidated with this one and are
 * executed at the end of each pass. onStepSelected pushes a refresh trigger into the view model
 * and onItemClick pushes a redeem Event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.menu.AlertMapper;
import app.event.Event;
import app.network.error.ImageLoader;
import app.cards.listeners.ClickForwarder;
import app.cards.listeners.StepAdvanceListener;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.coupon.CouponDetails;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class CouponDetailsBinding2 extends CouponDetailsBinding implements StepAdvanceListener.StepListener, ClickForwarder.OnItemClickListener {

    /**
     * Slot table for mapBindings with 18 entries; the static block records which container views
     * hold included layouts and the slot each included binding lands in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n marks local field n: 0x2 isActive, 0x4 statusMessage, 0x8 isRedeemBlocked, 0x10
     * isRedeemable, 0x40 couponDetails, 0x80 showStatusMessage, 0x200 isLoading, and 0x1, 0x20,
     * 0x100 the tab, toolbar and info bindings; 0x400 is the view model, 0x800 the language and
     * 0x2000 full invalidation. The starting all-ones value is replaced by invalidateAll before
     * construction ends.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppSwipeRefreshLayout mboundView3;
    public final ConstraintLayout mboundView5;
    public final Group mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    // listeners
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    public final View.OnClickListener mCallback2;

    static {
        // The toolbar is included inside view 1 with its binding at slot 13, the barcode view
        // inside view 4 at slot 14, and the info view inside view 5 at slot 15.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_title_with_nav"},
            new int[] {13},
            new int[] {R.layout.toolbar_title_with_nav});
        sIncludes.setIncludes(4,
            new String[] {"app_barcode_view"},
            new int[] {14},
            new int[] {R.layout.app_barcode_view});
        sIncludes.setIncludes(5,
            new String[] {"coupon_details_info_view"},
            new int[] {15},
            new int[] {R.layout.coupon_details_info_view});
        // These two views are found by id rather than by tag and stored at slots 16 and 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCouponDescription, 16);
        sViewsWithIds.put(R.id.vCouponDetail, 17);
    }

    public CouponDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Delegates with the views mapped from the layout
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the type the base class expects; localFieldCount 10 matches local
     * field ids 0 to 9 handled by onFieldChange.
     */
    private CouponDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (AppButton) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (ToolbarTitleWithNavBinding) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (TabContentBinding) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (AppContainerLayout) bindings[16]
            , (AppContainerLayout) bindings[17]
            , (CouponDetailBinding) bindings[15]
            );
        // mapBindings located these views by their tags; the tags are cleared now that the views
        // are held directly in fields.
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // mboundView3 comes from slot 2 and is the swipe-refresh view whose listener and
        // refreshing state are set in executeBindings.
        this.mboundView3 = (AppSwipeRefreshLayout) bindings[2];
        this.mboundView3.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // setContainedBinding ties each included binding to this one, so its rebinds are driven
        // through this binding; a null slot is skipped.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.textView.setTag(null);
        this.textView2.setTag(null);
        ViewDataBinding tabBinding = this.tabLayout;
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        this.actionLayout.setTag(null);
        ViewDataBinding detailBinding = this.verticalLayout;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new StepAdvanceListener(this, 1);
        mCallback2 = new ClickForwarder(this, 2);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Setting the view model's refresh trigger to Unit is the only effect; with no view model set
     * it does nothing.
     */
    @Override
    public final void onStepSelected(int sourceId) {
        CouponDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getRefreshTrigger().setValue(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Redeems the coupon whose id is currently held in the couponId LiveData, wrapped in an Event.
     * A missing view model or a null id sends no event, so a tap before the id is loaded is
     * dropped.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        CouponDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Number couponId = (Integer) viewModel.getCouponId().getValue();
            if (couponId != null) {
                int intValue = couponId.intValue();
                viewModel.getRedeemEvent().setValue(new Event<>(intValue));
            }
        }
    }

    /**
     * Works in two phases: compute new values for each expression whose dirty mask matches, then
     * write them to views under the same masks, so a view is touched only when one of its inputs
     * changed or everything was invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock; a change that arrives while this pass runs
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponDetailsViewModel viewModel = mViewModel;
        Language language = mLanguage;
        boolean refreshing = false;
        int buttonVisibility;
        int statusVisibility;
        String productDetail;
        String productTitle;
        CouponDetails details;
        int actionVisibility;
        int blockedVisibility;
        String imageKey;
        Integer statusMessage;
        String image;
        int detailsVisibility;
        String productDescription;
        int barcodeVisibility;
        // 0x26de is the union of every view-model mask below. When only the language changed this
        // block is skipped, and the else defaults are never written because every write mask for
        // them needs 0x2000 or 0x400.
        if ((0x26deL & dirtyFlags) != 0L) {
            // 0x2402 covers full invalidation, a new view model, or a change in isActive; after
            // setViewModel only 0x400 is set, 0x2402 & 0x400 is nonzero, and the value is re-read
            // from the new object.
            long offlineFlags = dirtyFlags & 0x2402L;
            if (offlineFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isActive();
                } else {
                    data = null;
                }
                // Re-registering under local id 1 moves the observer to the current view model's
                // LiveData, or drops it when data is null; later changes come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, data);
                // safeUnbox turns null into false, so an unset value or a missing view model hides
                // the button (8 is View.GONE, 0 View.VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (offlineFlags != 0L) {
                    dirtyFlags |= visible ? 524288L : 262144L;
                }
                if (!visible) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            if ((0x2404L & dirtyFlags) != 0L) {
                LiveData<Integer> messageData;
                if (viewModel != null) {
                    messageData = viewModel.getStatusMessage();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(2, messageData);
                if (messageData != null) {
                    statusMessage = messageData.getValue();
                } else {
                    statusMessage = null;
                }
            } else {
                statusMessage = null;
            }
            long blockedFlags = 0x2408L & dirtyFlags;
            if (blockedFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isRedeemBlocked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // A true isRedeemBlocked shows the mboundView7 group; false or null hides it.
                boolean blocked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (blockedFlags != 0L) {
                    dirtyFlags |= blocked ? 131072L : 65536L;
                }
                if (!blocked) {
                    blockedVisibility = 8;
                } else {
                    blockedVisibility = 0;
                }
            } else {
                blockedVisibility = 0;
            }
            long redeemableFlags = dirtyFlags & 0x2410L;
            if (redeemableFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isRedeemable();
                } else {
                    data = null;
                }
                // isRedeemable drives two opposite visibilities: true shows the barcode tab and
                // hides actionLayout, false does the reverse, so exactly one of them is visible.
                updateLiveDataRegistration(4, data);
                boolean redeemable = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (redeemableFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (redeemable) {
                        updatedFlags = dirtyFlags | 0x200000L;
                        extraFlag = 8388608L;
                    } else {
                        updatedFlags = dirtyFlags | 0x100000L;
                        extraFlag = 4194304L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                barcodeVisibility = redeemable ? 0 : 8;
                if (redeemable) {
                    actionVisibility = 8;
                } else {
                    actionVisibility = 0;
                }
            } else {
                barcodeVisibility = 0;
                actionVisibility = 0;
            }
            long detailsFlags = dirtyFlags & 0x2440L;
            if (detailsFlags != 0L) {
                LiveData detailsData;
                if (viewModel != null) {
                    detailsData = viewModel.getCouponDetails();
                } else {
                    detailsData = null;
                }
                // Observed as local field 6, so a new CouponDetails value sets bit 0x40 and all
                // detail-derived views below are rewritten together.
                updateLiveDataRegistration(6, detailsData);
                if (detailsData != null) {
                    details = (CouponDetails) detailsData.getValue();
                } else {
                    details = null;
                }
                Integer couponId;
                if (details != null) {
                    image = details.getImage();
                    couponId = details.getCouponId();
                    productDescription = details.getProductDescription();
                    productDetail = details.getProductDetail();
                    productTitle = details.getProductTitle();
                } else {
                    image = null;
                    couponId = null;
                    productDescription = null;
                    productDetail = null;
                    productTitle = null;
                }
                int hasDetails;
                if (details != null) {
                    hasDetails = 1;
                } else {
                    hasDetails = 0;
                }
                if (detailsFlags != 0L) {
                    dirtyFlags |= hasDetails != 0 ? 32768L : 16384L;
                }
                // The image cache key is built from the coupon id; id 42 gives "coupon:42", which
                // is passed with the image URL to ImageLoader.
                imageKey = "coupon:" + couponId;
                // A null CouponDetails hides mboundView5, the container of the included info
                // layout.
                if (hasDetails == 0) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                imageKey = null;
                details = null;
                image = null;
                productDescription = null;
                productTitle = null;
                productDetail = null;
                detailsVisibility = 0;
            }
            long statusFlags = dirtyFlags & 0x2480L;
            if (statusFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getShowStatusMessage();
                } else {
                    data = null;
                }
                // showStatusMessage only sets textView visibility, while statusMessage (bit 0x4)
                // sets its text, so text and visibility update on separate bits.
                updateLiveDataRegistration(7, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (statusFlags != 0L) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                if (!visible) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                // isLoading drives the swipe-refresh spinner; null data unboxes to false and stops
                // it.
                updateLiveDataRegistration(9, loadingData);
                refreshing = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            }
        } else {
            buttonVisibility = 0;
            details = null;
            imageKey = null;
            productDescription = null;
            productDetail = null;
            productTitle = null;
            statusVisibility = 0;
            detailsVisibility = 0;
            blockedVisibility = 0;
            actionVisibility = 0;
            refreshing = false;
            statusMessage = null;
            image = null;
            barcodeVisibility = 0;
        }
        long languageFlags = dirtyFlags & 0x2800L;
        // Bit 0x2000 is set only by invalidateAll, so listener attachment, layout transitions and
        // the fixed toolbar and tab titles are applied once per full invalidation, not on each
        // data change.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.button.setOnClickListener(mCallback2);
            this.mboundView3.setOnRefreshListener(mCallback1);
            AlertMapper.enableLayoutTransition(this.mboundView5, 4);
            ToolbarTitleWithNavBinding toolbarBinding = this.toolbar;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_coupon_details_title, toolbarBinding);
            this.tabLayout.setTitle(getRoot().getResources().getString(R.string.txt_barcode_instruction_coupon_use));
            this.tabLayout.setFlagOne(Boolean.TRUE);
            AlertMapper.enableLayoutTransition(this.actionLayout, 4);
        }
        if ((0x2402L & dirtyFlags) != 0L) {
            this.button.setVisibility(buttonVisibility);
        }
        // Everything derived from CouponDetails is written together, including passing the whole
        // object, or null, to the included info binding.
        if ((dirtyFlags & 0x2440L) != 0L) {
            ImageLoader.loadImage(this.imageView, image, imageKey, Boolean.TRUE, null, null);
            this.mboundView5.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, productDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, productTitle);
            this.verticalLayout.setCoupon(details);
        }
        if ((dirtyFlags & 0x2600L) != 0L) {
            this.mboundView3.setRefreshing(refreshing);
        }
        if ((0x2408L & dirtyFlags) != 0L) {
            this.mboundView7.setVisibility(blockedVisibility);
        }
        if ((0x2404L & dirtyFlags) != 0L) {
            AlertMapper.bindText(this.textView, statusMessage);
        }
        if ((0x2480L & dirtyFlags) != 0L) {
            this.textView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            this.tabLayout.getRoot().setVisibility(barcodeVisibility);
            this.actionLayout.setVisibility(actionVisibility);
        }
        // The tab binding receives the view model itself whenever it is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.tabLayout.setTabModel(viewModel);
        }
        if (languageFlags != 0L) {
            this.verticalLayout.setLanguage(language);
        }
        // Included bindings execute last, after their variables were set above, so they bind the
        // new values in the same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.tabLayout);
        executeBindingsOn(this.verticalLayout);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (verticalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 0x2000 rather than OR-ing drops other bits, which is enough because every write
     * mask in executeBindings includes 0x2000; included bindings are invalidated too before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        toolbar.invalidateAll();
        tabLayout.invalidateAll();
        verticalLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a change in local field n to dirty bit 1 << n; id 7 (showStatusMessage) sets 0x80. Only
     * fieldId 0, a change of the whole observed object, counts; other field ids and unknown local
     * ids return false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    TabContentBinding tabContent = (TabContentBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    ToolbarTitleWithNavBinding toolbarBinding = (ToolbarTitleWithNavBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    CouponDetailBinding detailBinding = (CouponDetailBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Passes the owner down so LiveData observed by the included bindings follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        verticalLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 26 is the language variable id; requestRebind schedules executeBindings, where bit 0x800
     * resends the language to the info binding.
     */
    @Override
    public void setLanguage(Language language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    /**
     * 56 is the view model variable id; bit 0x400 makes every view-model expression re-read its
     * LiveData from the new object.
     */
    @Override
    public void setViewModel(CouponDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /**
     * Dispatches by variable id to the typed setters; false tells the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setLanguage((Language) variable);
        } else if (56 == variableId) {
            setViewModel((CouponDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
