/*
 * Binds a forget-PIN mobile number screen to PINForgetMobileViewModel in both directions. The view
 * model's mobileNo and validity LiveData are registered as observed slots, and their changes set
 * dirty bits so executeBindings updates the input text and the send button's enabled state.
 * mobileNoListener and validityListener write the input's text and validity back into those
 * LiveData. A send-button click reaches onItemClick through ClickForwarder, which pads the number
 * and launches an OTP request. The included toolbar binding is invalidated, bound and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ListenerBindingAdapters;
import app.cards.listeners.ClickForwarder;
import app.network.error.AppExtensionsKt;
import app.pin.forget.RequestOtpCoroutine;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;

public class PinForgetMobileBindingImpl extends PinForgetMobileBinding implements ClickForwarder.OnItemClickListener {
    /**
     * Slot 1, the app bar, contains the toolbar_title_with_nav include, whose binding goes into
     * slot 4 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The heading and the mobile-number layout have ids but no expressions, so they take slots 5
     * and 6.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{4}, new int[]{R.layout.toolbar_title_with_nav});
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tvHeading, 5);
        VIEW_INDEXES.put(R.id.vMobileNo, 6);
    }

    /**
     * Bits: 0x1 validity, 0x2 toolbar binding, 0x4 mobileNo, 0x8 view model, 0x10 full
     * invalidation; all set at construction until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;
    /**
     * Built with this listener and id 1; onItemClick does not read its position argument.
     */
    public final View.OnClickListener onClickCallback;

    public PinForgetMobileBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_INDEXES));
    }

    private PinForgetMobileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for validity, the toolbar binding and mobileNo,
        // matching the switch in onFieldChange.
        super(bindingComponent, view, 3, (AppButton) bindings[3], (ValidatableTextInputEditText) bindings[2], (ToolbarTitleWithNavBinding) bindings[4], (AppCompatTextView) bindings[5], (TextInputLayout) bindings[6]);
        sendOtpButton.setTag(null);
        mobileNoInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registers the toolbar as a child of this binding, so its changes arrive at onFieldChange
        // as field 1.
        setContainedBinding(this.toolbarBinding);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass can attach it to the button.
        onClickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidating the toolbar as well makes the first pass rebind it fully.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings binds it at the
        // end.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValidity((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarTitleWithNavBinding) object, fieldId);
            case 2:
                return onChangeViewModelMobileNo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelValidity(MutableLiveData<Boolean> ViewModelValidity, int fieldId) {
        // Field id 0 stands for a change of the whole object, the kind a LiveData reports, so only
        // that sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarTitleWithNavBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in no mask of executeBindings; the toolbar's own pass at the end of
                // executeBindings applies its change.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobileNo(MutableLiveData<String> ViewModelMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives LiveData used by the included toolbar the same owner to observe with.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PINForgetMobileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 56 is the data binding id of the view model variable, the same id setVariable accepts.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PINForgetMobileViewModel viewModel = this.viewModel;
        Boolean viewModelValidityGetValue = null;
        MutableLiveData<Boolean> viewModelValidity = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidityGetValue = false;
        MutableLiveData<String> viewModelMobileNo = null;
        String viewModelMobileNoGetValue = null;

        // 0x1d covers validity, mobileNo, view model and full invalidation; a toolbar-only change
        // (0x2) skips every expression here.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validity
                        viewModelValidity = viewModel.validity;
                    }
                    // Re-registers slot 0 to the current validity LiveData, replacing any observer
                    // on a previous view model's LiveData, so later value changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelValidity);


                // read viewModel.validity.getValue()
                viewModelValidityGetValue = viewModelValidity != null ? viewModelValidity.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validity.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelValidityGetValue = ViewDataBinding.safeUnbox(viewModelValidityGetValue);
            }
            // Mask 0x1c covers mobileNo, view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNo
                        viewModelMobileNo = viewModel.mobileNo;
                    }
                    // Re-registers slot 2 to the current mobileNo LiveData, so its value changes
                    // set bit 0x4.
                    updateLiveDataRegistration(2, viewModelMobileNo);


                // read viewModel.mobileNo.getValue()
                viewModelMobileNoGetValue = viewModelMobileNo != null ? viewModelMobileNo.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button follows validity, so it is enabled only while validity holds true.
            this.sendOtpButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidityGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener, text watcher and toolbar title are set only on a full
            // invalidation; later passes leave them in place.
            this.sendOtpButton.setOnClickListener(this.onClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.mobileNoInput, null, null, null, this.mobileNoListener);
            ResourceTextBinder.setResourceText(this.getRoot(), R.string.txt_pin_forget_title, this.toolbarBinding);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The current mobileNo value goes into the input, and bindMobile receives the same
            // value together with validityListener.
            TextViewBindingAdapter.setText(this.mobileNoInput, viewModelMobileNoGetValue);
            ListenerBindingAdapters.bindMobile(this.mobileNoInput, viewModelMobileNoGetValue, this.validityListener);
        }
        // Runs the toolbar's pending bindings after this binding's own, which is how a toolbar
        // change takes effect.
        executeBindingsOn(toolbarBinding);
    }

    // Writes the edited text back to viewModel.mobileNo
    public InverseBindingListener mobileNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's text; nothing is written when the view model or its mobileNo is
            // null.
            String mobileNoText = TextViewBindingAdapter.getTextString(mobileNoInput);
            // localize variables for thread safety
            // viewModel
            PINForgetMobileViewModel viewModel = PinForgetMobileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNo != null
            boolean viewModelMobileNoJavaLangObjectNull = false;
            // viewModel.mobileNo
            MutableLiveData<String> viewModelMobileNo = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobileNo = viewModel.mobileNo;
                viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
                if (viewModelMobileNoJavaLangObjectNull) {

                    // Writing mobileNo notifies the observer registered in executeBindings, which
                    // sets bit 0x4 and schedules another pass while a lifecycle owner is active.
                    viewModelMobileNo.setValue(mobileNoText);
                }
            }
        }

    };
    // Writes the input's validity back to viewModel.validity
    public InverseBindingListener validityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The result of AppExtensionsKt.isValid for the input is stored in validity, which
            // enables or disables sendOtpButton on the next pass.
            boolean isValid = AppExtensionsKt.isValid(mobileNoInput);
            // localize variables for thread safety
            // viewModel
            PINForgetMobileViewModel viewModel = PinForgetMobileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.validity != null
            boolean viewModelValidityJavaLangObjectNull = false;
            // viewModel.validity
            MutableLiveData<Boolean> viewModelValidity = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelValidity = viewModel.validity;
                viewModelValidityJavaLangObjectNull = (viewModelValidity) != (null);
                if (viewModelValidityJavaLangObjectNull) {


                    viewModelValidity.setValue(isValid);
                }
            }
        }
    };

    /**
     * Runs on a send-button click and does nothing when the view model, its mobileNo or the
     * current value is null.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        PINForgetMobileViewModel viewModel = PinForgetMobileBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mobileNo != null
        boolean viewModelMobileNoJavaLangObjectNull = false;
        // viewModel.mobileNo.getValue()
        String viewModelMobileNoGetValue = null;
        // viewModel.mobileNo.getValue() != null
        boolean viewModelMobileNoGetValueJavaLangObjectNull = false;
        // viewModel.mobileNo
        LiveData<String> viewModelMobileNo = null;
        // mobile number padded to 10 digits with leading zeros
        String viewModelMobileNoGetValue1 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMobileNo = viewModel.mobileNo;

            viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
            if (viewModelMobileNoJavaLangObjectNull) {



                viewModelMobileNoGetValue = viewModelMobileNo.getValue();

                viewModelMobileNoGetValueJavaLangObjectNull = (viewModelMobileNoGetValue) != (null);
                if (viewModelMobileNoGetValueJavaLangObjectNull) {


                    // Example: "812345678" (9 characters) becomes "0812345678"; a value of 10 or
                    // more characters is left unchanged.
                    viewModelMobileNoGetValue1 = StringsKt.padStart(viewModelMobileNoGetValue, (10), ('0'));
                    if(viewModelMobileNoGetValue1 != null) {

                        // The ForgetPIN action carries a navigation action id; launch runs a
                        // RequestOtpCoroutine built from the view model, that action and the
                        // padded number.
                        OTPAction.ForgetPIN forgetPin = new OTPAction.ForgetPIN(R.id.action_pin_forget_nav_otp_verify_to_pin_set);
                        viewModel.launch(new RequestOtpCoroutine(viewModel, forgetPin, viewModelMobileNoGetValue1, null));
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model can be set by id; any other id returns false.
        if (56 == variableId) {
            setViewModel((PINForgetMobileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
