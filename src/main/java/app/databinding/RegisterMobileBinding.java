/*
 * Concrete two-way binding for a mobile number registration step. The input's text flows into the
 * view model's mobileNo LiveData through mobileNoWatcher, and the input's validity flows into
 * submitEnabled through enabledWatcher. executeBindings sends both LiveData values back into the
 * input text and the button's enabled state. Pressing the button pads the stored number to ten
 * characters and posts it, with a navigation bundle, as events on the view model. The mDirtyFlags
 * bits are 1 for submitEnabled, 2 for mobileNo, 8 for a new view model and 16 for a full
 * invalidate.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bindingadapters.ListenerBindingAdapters;
import app.cards.listeners.ClickForwarder;
import app.event.Event;
import androidx.core.os.BundleKt;
import app.network.error.AppExtensionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class RegisterMobileBinding extends RegisterBinding implements ClickForwarder.OnItemClickListener {

    /**
     * Maps five views by id into slots 3 to 7; the root is slot 0, the input slot 1 and the button
     * slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    // Copies the typed mobile number back into the view model.
    public InverseBindingListener mobileNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the view model or its mobileNo is null. Once that LiveData
            // is registered, a write returns as local field 1 and sets bit 2.
            String string = TextViewBindingAdapter.getTextString(RegisterMobileBinding.this.input);
            RegisterMobileViewModel registerMobileViewModel = RegisterMobileBinding.this.viewModel;
            if (registerMobileViewModel != null) {
                MutableLiveData<String> mutableLiveData = registerMobileViewModel.mobileNo;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(string);
                }
            }
        }
    };

    // Copies the input's validity back into the view model's submit flag.
    public InverseBindingListener enabledWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A change written to submitEnabled returns as local field 0 and re-runs the button's
            // enabled binding.
            boolean valid = AppExtensionsKt.isValid(RegisterMobileBinding.this.input);
            RegisterMobileViewModel registerMobileViewModel = RegisterMobileBinding.this.viewModel;
            if (registerMobileViewModel != null) {
                MutableLiveData<Boolean> mutableLiveData = registerMobileViewModel.submitEnabled;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(valid);
                }
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.tvSubheading, 4);
        sViewsWithIds.put(R.id.tvEnterMobileNoHeading, 5);
        sViewsWithIds.put(R.id.vMobileNo, 6);
        sViewsWithIds.put(R.id.tvInformation, 7);
    }

    private RegisterMobileBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Two local fields, 0 for submitEnabled and 1 for mobileNo, match the ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 2, (AppButton) objectArray[2], (ValidatableTextInputEditText) objectArray[1], (AppCompatTextView) objectArray[5], (AppCompatTextView) objectArray[3], (AppCompatTextView) objectArray[7], (AppCompatTextView) objectArray[4], (TextInputLayout) objectArray[6]);
        this.button.setTag(null);
        this.input.setTag(null);
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 routes button presses to onItemClick.
        this.mCallback1 = new ClickForwarder(this, 1);
        // Bit 16 makes the first pass attach the click listener and the text watcher.
        this.invalidateAll();
    }

    public RegisterMobileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, RegisterMobileBinding.sViewsWithIds));
    }

    @Override
    public final void onItemClick(int n, View view) {
        RegisterMobileViewModel registerMobileViewModel = viewModel;
        if (registerMobileViewModel != null) {
            MutableLiveData<String> mutableLiveData = registerMobileViewModel.mobileNo;
            if (mutableLiveData != null) {
                // A missing view model, LiveData or value makes the click do nothing.
                String string = mutableLiveData.getValue();
                if (string != null) {
                    // padStart only lengthens, so "12345" becomes "0000012345" and strings of ten
                    // or more characters stay as they are.
                    String padded = StringsKt.padStart(string, 10, '0');
                    if (padded != null) {
                        // The padded number is posted both as its own event and inside the
                        // navigation bundle.
                        registerMobileViewModel.mobileNoEvent.setValue(new Event<>(padded));
                        MutableLiveData mutableLiveData2 = registerMobileViewModel.navigationEvent;
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair<>("mobileNo", padded);
                        Integer detailsAction = R.id.action_register_nav_otp_to_details;
                        Integer existUserAction = R.id.action_register_nav_otp_to_exist_user;
                        Integer detailsAction2 = R.id.action_register_nav_otp_to_details;
                        // The register action gets the details action as both its first and third
                        // destination, with the existing-user action between them.
                        OTPAction.Register register = new OTPAction.Register(detailsAction, existUserAction, detailsAction2);
                        pairs[1] = new Pair<>("action", register);
                        Bundle bundle = BundleKt.bundleOf(pairs);
                        mutableLiveData2.setValue(new Event<>(bundle));
                    }
                }
            }
        }
    }

    private boolean onChangeViewModelMobileNo(MutableLiveData<String> mutableLiveData, int n) {
        // Only field id 0, a change of the LiveData value, sets bit 2.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long l3;
        synchronized (this) {
            l3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterMobileViewModel registerMobileViewModel = viewModel;
        boolean bl = false;
        String string;
        // Mask 27 covers bits 1, 2, 8 and 16, so neither LiveData is read when none of them is
        // set.
        if ((l3 & 27L) != 0L) {
            // Mask 25 covers bits 1, 8 and 16: a submitEnabled change, a new view model or a full
            // invalidate.
            if ((l3 & 25L) != 0L) {
                LiveData<Boolean> submitEnabled = registerMobileViewModel != null ? registerMobileViewModel.submitEnabled : null;
                // Registers local field 0 on the current LiveData, replacing any earlier one;
                // safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, submitEnabled);
                bl = ViewDataBinding.safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null);
            }
            // Mask 26 covers bits 2, 8 and 16. For example, a mobileNo change alone (flags 2)
            // refreshes the text but not the button.
            if ((l3 & 26L) != 0L) {
                LiveData<String> mobileNo = registerMobileViewModel != null ? registerMobileViewModel.mobileNo : null;
                updateLiveDataRegistration(1, mobileNo);
                string = mobileNo != null ? mobileNo.getValue() : null;
            } else {
                string = null;
            }
        } else {
            string = null;
        }
        if ((l3 & 25L) != 0L) {
            this.button.setEnabled(bl);
            Intrinsics.checkNotNullParameter(this.input, "view");
        }
        // Only invalidateAll sets bit 16, so the listener and watcher are attached on a full
        // invalidate, not on each value change.
        if ((l3 & 16L) != 0L) {
            this.button.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.mobileNoWatcher);
        }
        if ((l3 & 26L) != 0L) {
            // The text adapter skips text that has not changed, which keeps the watcher's
            // write-back from looping.
            TextViewBindingAdapter.setText(this.input, string);
            // bindMobile also receives enabledWatcher, which lets validity be pushed back into
            // submitEnabled.
            ListenerBindingAdapters.bindMobile(this.input, string, this.enabledWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            long l2 = 0L;
            boolean bl = l != l2;
            return bl;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with bit 16, which falls inside every mask in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public void setRegisterMobileViewModel(RegisterMobileViewModel registerMobileViewModel) {
        this.viewModel = registerMobileViewModel;
        synchronized (this) {
            // Bit 8 lies inside masks 27, 25 and 26, so a new view model re-registers both
            // LiveData and rebinds both the text and the button.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void setRegisterViewModel(RegisterViewModel registerViewModel) {
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Local id 0 is submitEnabled and 1 is mobileNo; any other id returns false.
        n = n != 0 ? (n != 1 ? 0 : (this.onChangeViewModelMobileNo((MutableLiveData<String>) object, n2) ? 1 : 0)) : (this.onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, n2) ? 1 : 0);
        return n != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setRegisterMobileViewModel((RegisterMobileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
