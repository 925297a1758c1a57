/*
 * Binds the More screen layout to a MoreViewModel and a BiometricViewModel, keeping views in step
 * with their LiveData and sending clicks back into the view model. Setters and LiveData callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, recomputes
 * only the values whose masks match, and pushes them to the views. Two switches are two-way:
 * inverse listeners write their checked state into notificationEnabled and biometricEnabled, and
 * LiveData changes come back through setChecked. The included toolbar_title binding is linked,
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;
import com.evbevo.minor.tcc.util.widget.layout.AppListItemLayout;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.Unit;
import more.SetNotificationSettingCoroutine;

public class MoreBinding2 extends MoreBinding implements ClickForwarder.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ProgressBar mboundView10;
    /**
     * Shown only while the BiometricViewModel's getAuthInProgress value is true; executeBindings
     * sets its visibility under mask 168.
     */
    public final AppListItemLayout mboundView12;
    /**
     * Biometric switch, two-way bound to biometricEnabled through mboundView131 and handled on
     * click by callback 10.
     */
    public final SwitchCompat mboundView13;
    public final AppListItemLayout mboundView14;
    public final AppListItemLayout mboundView15;
    public final AppListItemLayout mboundView16;
    public final AppListItemLayout mboundView17;
    public final AppListItemLayout mboundView6;
    public final AppListItemLayout mboundView7;
    public final AppListItemLayout mboundView8;
    public final AppListItemLayout mboundView9;
    // listeners
    public final View.OnClickListener mCallback26;
    /**
     * Each listener is created once in the constructor but attached to its view only on a full
     * rebind (bit 128).
     */
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback37;
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback39;
    // inverse binding events
    public InverseBindingListener mboundView131 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when mboundView13's checked state changes, because executeBindings registers
            // this listener. It copies the new state into biometricEnabled; with no view model or
            // a null LiveData the change is dropped and only the view holds it.
            boolean checked = mboundView13.isChecked();
            MoreViewModel moreViewModel = mMoreViewModel;
            if (moreViewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> biometricEnabled = moreViewModel.biometricEnabled;
                if (biometricEnabled != null) {
                    biometricEnabled.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener mboundView05 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same two-way path for the notification toggle: the checked state goes into
            // notificationEnabled. That change sets dirty bit 2 and feeds setChecked, which the
            // adapter skips when the state already matches, so no loop forms.
            boolean checked = toggle.isChecked();
            MoreViewModel moreViewModel = mMoreViewModel;
            if (moreViewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> notificationEnabled = moreViewModel.notificationEnabled;
                if (notificationEnabled != null) {
                    notificationEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Bit map: 1 isLoading, 2 notificationEnabled, 4 included toolbar binding, 8 the
     * BiometricViewModel's getAuthInProgress LiveData, 16 biometricEnabled, 32 biometric view
     * model set, 64 more view model set, 128 full invalidate. It starts all-ones until the
     * constructor's invalidateAll replaces it with 128.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the AppBarLayout, holds the toolbar_title include, whose binding lands in slot
        // 18 of the 24-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"toolbar_title",},
                new int[]{18,},
                new int[]{R.layout.toolbar_title,});
        // Views that have an id but no binding expression are found by id and stored in slots 19
        // to 23, which the constructor casts for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow, 19);
        sViewsWithIds.put(R.id.btnProfile, 20);
        sViewsWithIds.put(R.id.btnMenu, 21);
        sViewsWithIds.put(R.id.btnContactUs, 22);
        sViewsWithIds.put(R.id.vStore, 23);
    }

    public MoreBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 24-slot array from the binding tags,
        // the include table and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private MoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches ids 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange. The cast slots must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[5]
                , (Flow) bindings[19]
                , (SwitchCompat) bindings[11]
                , (ToolbarTitleBindingBase) bindings[18]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[23]
        );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.arrowView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (AppListItemLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (SwitchCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppListItemLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppListItemLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppListItemLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppListItemLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (AppListItemLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppListItemLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppListItemLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppListItemLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toggle.setTag(null);
        // Links the included toolbar binding to this one, so its rebind requests go through this
        // binding.
        if (mboundView01 != null) {
            setContainedBinding(mboundView01);
        }
        this.optionsLayout.setTag(null);
        this.biometricLayout.setTag(null);
        this.logoutLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback36 = new ClickForwarder(this, 12);
        mCallback31 = new ClickForwarder(this, 8);
        mCallback26 = new ClickForwarder(this, 4);
        mCallback38 = new ClickForwarder(this, 1);
        mCallback35 = new ClickForwarder(this, 13);
        mCallback33 = new ClickForwarder(this, 9);
        mCallback37 = new ClickForwarder(this, 2);
        mCallback32 = new ClickForwarder(this, 10);
        mCallback30 = new ClickForwarder(this, 6);
        mCallback34 = new ClickForwarder(this, 14);
        mCallback28 = new ClickForwarder(this, 5);
        mCallback29 = new ClickForwarder(this, 11);
        mCallback27 = new ClickForwarder(this, 7);
        mCallback39 = new ClickForwarder(this, 3);
        // Sets bit 128 so the first executeBindings computes every value and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricViewModel biometricViewModel = mBiometricViewModel;
        MoreViewModel moreViewModel = mMoreViewModel;
        int progressVisibility = 0;
        int biometricItemVisibility;
        // Mask 168 is 128 + 32 + 8: a full rebind, a new BiometricViewModel, or a change in its
        // getAuthInProgress LiveData. For example, setBiometricViewModel sets 32, and 32 & 168 is
        // nonzero, so the visibility is recomputed.
        if ((dirtyFlags & 168) != 0) {
            LiveData biometricAvailable = (biometricViewModel != null) ? biometricViewModel.getAuthInProgress() : null;
            // Observes the LiveData under field id 3 and replaces what was registered there, so
            // swapping view models stops updates from the old one. safeUnbox turns a null value
            // into false, which makes the item GONE.
            updateLiveDataRegistration(3, biometricAvailable);
            boolean available = ViewDataBinding.safeUnbox(biometricAvailable != null ? (Boolean) biometricAvailable.getValue() : null);
            if ((dirtyFlags & 168) != 0) {
                if (available) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            biometricItemVisibility = (available) ? (View.VISIBLE) : (View.GONE);
        } else {
            biometricItemVisibility = 0;
        }
        boolean toggleEnabled;
        boolean notificationChecked;
        boolean biometricChecked;
        // Mask 211 is 128 + 64 + 16 + 2 + 1, the union of the three MoreViewModel masks below, so
        // this block is skipped when only biometric view-model bits changed.
        if ((dirtyFlags & 211) != 0) {
            // 193 is 128 + 64 + 1: a full rebind, a new MoreViewModel, or an isLoading change.
            if ((dirtyFlags & 193) != 0) {
                LiveData isLoading = (moreViewModel != null) ? moreViewModel.isLoading : null;
                updateLiveDataRegistration(0, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if ((dirtyFlags & 193) != 0) {
                    if (loading) {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    }
                }
                // While loading, the progress bar shows and the notification toggle is disabled; a
                // null isLoading counts as not loading.
                progressVisibility = (loading) ? (View.VISIBLE) : (View.GONE);
                toggleEnabled = !loading;
            } else {
                toggleEnabled = false;
                progressVisibility = 0;
            }
            // 194 is 128 + 64 + 2; notificationEnabled is observed under field id 1.
            if ((dirtyFlags & 194) != 0) {
                LiveData notificationEnabled = (moreViewModel != null) ? moreViewModel.notificationEnabled : null;
                updateLiveDataRegistration(1, notificationEnabled);
                notificationChecked = ViewDataBinding.safeUnbox(notificationEnabled != null ? (Boolean) notificationEnabled.getValue() : null);
            } else {
                notificationChecked = false;
            }
            // 208 is 128 + 64 + 16; biometricEnabled is observed under field id 4.
            if ((dirtyFlags & 208) != 0) {
                LiveData biometricEnabled = (moreViewModel != null) ? moreViewModel.biometricEnabled : null;
                updateLiveDataRegistration(4, biometricEnabled);
                biometricChecked = ViewDataBinding.safeUnbox(biometricEnabled != null ? (Boolean) biometricEnabled.getValue() : null);
            } else {
                biometricChecked = false;
            }
        } else {
            biometricChecked = false;
            toggleEnabled = false;
            notificationChecked = false;
        }
        // Listeners and the title are set only on a full rebind. They need no view-model value,
        // because every callback reads mMoreViewModel when it fires.
        if ((dirtyFlags & 128) != 0) {
            this.arrowView.setOnClickListener(mCallback26);
            this.mboundView13.setOnClickListener(mCallback32);
            // A null checked-change listener plus mboundView131 as the inverse listener makes the
            // adapter report every checked change back to biometricEnabled.
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, (CompoundButton.OnCheckedChangeListener) null, mboundView131);
            this.mboundView14.setOnClickListener(mCallback29);
            this.mboundView15.setOnClickListener(mCallback36);
            this.mboundView16.setOnClickListener(mCallback35);
            this.mboundView17.setOnClickListener(mCallback34);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback30);
            this.mboundView8.setOnClickListener(mCallback27);
            this.mboundView9.setOnClickListener(mCallback31);
            this.toggle.setOnClickListener(mCallback33);
            CompoundButtonBindingAdapter.setListeners(this.toggle, (CompoundButton.OnCheckedChangeListener) null, mboundView05);
            mboundView01.setTitle(getRoot().getResources().getString(R.string.txt_more_title));
            this.optionsLayout.setOnClickListener(mCallback39);
            this.biometricLayout.setOnClickListener(mCallback37);
            this.logoutLayout.setOnClickListener(mCallback38);
        }
        // Each value is applied under the same mask that computed it, so the defaults assigned in
        // skipped branches never reach a view.
        if ((dirtyFlags & 193) != 0) {
            this.mboundView10.setVisibility(progressVisibility);
            this.toggle.setEnabled(toggleEnabled);
        }
        if ((dirtyFlags & 168) != 0) {
            this.mboundView12.setVisibility(biometricItemVisibility);
        }
        if ((dirtyFlags & 208) != 0) {
            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already
            // matches, which stops the inverse listener from echoing the value back.
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, biometricChecked);
        }
        if ((dirtyFlags & 194) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, notificationChecked);
        }
        // Runs the included toolbar binding's pending work after this binding's own, so a title
        // set above lands in the same pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of this binding's bits is set or the included toolbar binding still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 is in every mask, so one full pass covers whatever
            // other bits were set.
            mDirtyFlags = 128;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when the object was registered: 0 isLoading, 1
        // notificationEnabled, 2 included toolbar binding, 3 the BiometricViewModel LiveData, 4
        // biometricEnabled. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeMoreViewModelIsLoading((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeMoreViewModelNotificationEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeBoundBinding((ToolbarTitleBindingBase) object, fieldId);
            }
            case 3: {
                return onChangeBiometricViewModelIsAvailable((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeMoreViewModelBiometricEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMoreViewModelIsLoading(LiveData moreViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoreViewModelNotificationEnabled(androidx.lifecycle.MutableLiveData moreViewModelNotificationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is read by mask 194 to resync the notification toggle.
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoundBinding(ToolbarTitleBindingBase boundBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 is in no executeBindings mask, so it only makes a pass run and reach
                // executeBindingsOn for the toolbar.
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBiometricViewModelIsAvailable(androidx.lifecycle.MutableLiveData biometricViewModelIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 is read by mask 168, giving mboundView12 a fresh visibility.
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoreViewModelBiometricEnabled(androidx.lifecycle.MutableLiveData moreViewModelBiometricEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 is read by mask 208 to resync mboundView13.
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers need a lifecycle owner, so the included binding gets the same one as
        // this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBiometricViewModel(BiometricViewModel biometricViewModel) {
        this.mBiometricViewModel = biometricViewModel;
        synchronized (this) {
            // Bit 32 recomputes only the biometric item's visibility; notifyPropertyChanged(4)
            // uses the same id that setVariable accepts.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMoreViewModel(MoreViewModel moreViewModel) {
        this.mMoreViewModel = moreViewModel;
        synchronized (this) {
            // Bit 64 is in masks 193, 194 and 208, so a new view model refreshes the loading,
            // notification and biometric values together.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    // callbacks
    @Override
    public final void onItemClick(int callbackId, View view) {
        // The view model is read once per click; with none bound, every case does nothing.
        MoreViewModel moreViewModel = mMoreViewModel;

        switch (callbackId) {
            // Most cases set a new Event on a view-model field for observers to consume. Case 1
            // comes from logoutLayout, 2 from biometricLayout, 3 from optionsLayout and 4 from
            // arrowView.
            case 1: {
                if (moreViewModel != null) {
                    moreViewModel.getSignOutState().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                if (moreViewModel != null) {
                    moreViewModel.biometricChangeEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                if (moreViewModel != null) {
                    moreViewModel.changeMpinEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                if (moreViewModel != null) {
                    moreViewModel.contentEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 5: {
                if (moreViewModel != null) {
                    moreViewModel.updateMobileEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 6: {
                if (moreViewModel != null) {
                    moreViewModel.getChangePasswordState().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 7: {
                if (moreViewModel != null) {
                    moreViewModel.changeMpinTapEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 8: {
                if (moreViewModel != null) {
                    moreViewModel.biometricTapEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 9: {
                if (moreViewModel != null) {
                    // The cast assumes the click came from a SwitchCompat, which holds for toggle,
                    // the only view given callback 9.
                    CompoundButton button = (SwitchCompat) view;
                    if (button != null) {
                        // CompoundButton toggles its state before it runs click listeners, so
                        // isChecked is the state just chosen, and the inverse listener has already
                        // stored it in notificationEnabled.
                        boolean checked = button.isChecked();
                        moreViewModel.launchOnMain(new SetNotificationSettingCoroutine(moreViewModel, checked, null));
                    }
                }
                break;
            }
            case 10: {
                if (moreViewModel != null) {
                    CompoundButton button = (SwitchCompat) view;
                    if (button != null) {
                        // after the first touch, checking the switch again resets the biometric state
                        if (button.isChecked() && moreViewModel.biometricSwitchTouched) {
                            moreViewModel.biometricEnabled.setValue(Boolean.FALSE);
                            break;
                        }
                        moreViewModel.biometricSwitchTouched = true;
                    }
                }
                break;
            }
            case 11: {
                if (moreViewModel != null) {
                    // Terms (11, mboundView14) and privacy (12, mboundView15) share
                    // getAgreementState and differ only in the Agreement.Type sent.
                    moreViewModel.getAgreementState().setValue(new Event<>(Agreement.Type.TERMS));
                }
                break;
            }
            case 12: {
                if (moreViewModel != null) {
                    moreViewModel.getAgreementState().setValue(new Event<>(Agreement.Type.PRIVACY));
                }
                break;
            }
            case 13: {
                if (moreViewModel != null) {
                    moreViewModel.getSupportState().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 14: {
                if (moreViewModel != null) {
                    moreViewModel.aboutEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell nothing was
        // set. The ids match those the setters pass to notifyPropertyChanged.
        if (4 == variableId) {
            setBiometricViewModel((BiometricViewModel) variable);
        } else if (56 == variableId) {
            setMoreViewModel((MoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
