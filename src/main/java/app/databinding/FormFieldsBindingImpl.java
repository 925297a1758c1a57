/*
 * Two-way binding between seven text inputs and the LiveData fields of a FormState. Each LiveData
 * is observed in its own slot from 0 to 6, and a change marks bit 1 << slot. setFormState marks
 * 0x80, invalidateAll marks 0x100, and executeBindings re-reads and re-registers only the sources
 * whose masks match. Typing into the postcode input writes back to the state's pinSource through
 * an inverse listener. A tap on that input goes to the state's onPinClick, and a long-press runs
 * the long-click callback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbevo.minor.tcc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cards.listeners.ClickForwarder;
import app.cards.listeners.BindingReleaser;
import app.otp.LongClickListenerAdapter;
import app.form.FormState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class FormFieldsBindingImpl extends RegisterFormBinding implements BindingReleaser.ReleaseHost, ClickForwarder.OnItemClickListener  {

    /**
     * Set as the postcode input's click listener; onItemClick is this class's
     * ClickForwarder.OnItemClickListener method.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Wrapped in a LongClickListenerAdapter and set as the postcode input's long-press action.
     */
    @Nullable
    public final Function0 mCallback3;
    /**
     * Installed on the postcode input on a full invalidation. Each edit copies the current text
     * into formState.pinSource, the same LiveData slot 6 displays. Nothing is written while the
     * form state or pinSource is null.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the postcode field's text back to formState.postcodeData
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(postcodeInput);
            // formState.postcodeData
            MutableLiveData<java.lang.String> formStatePostcodeData = null;
            // formState
            FormState formState = mFormState;
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState.postcodeData != null
            boolean formStatePostcodeDataJavaLangObjectNull = false;
            formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {
                formStatePostcodeData = formState.pinSource;

                formStatePostcodeDataJavaLangObjectNull = (formStatePostcodeData) != (null);
                if (formStatePostcodeDataJavaLangObjectNull) {
                    formStatePostcodeData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits set at first; the constructor's invalidateAll then replaces this with 0x100.
     */
    public long dirtyFlags = -1;

    public FormFieldsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FormFieldsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Seven local fields match the seven LiveData slots used below. In the 8-view array, slot
        // 0 is the ConstraintLayout container and slots 1 to 7 are the inputs in order.
        super(bindingComponent, root, 7
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new BindingReleaser(this, 2);
        this.mCallback2 = new ClickForwarder(this, 1);
        // Comes after both callbacks are built, because the first pass installs them on the
        // postcode input.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // state
        FormState state = mFormState;
        // state != null
        boolean stateJavaLangObjectNull = false;

        // A tap with no form state set does nothing.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.onPinClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically, so a LiveData change arriving mid-pass re-marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // formState.phoneData.getValue()
        java.lang.String formstatePhoneDataGetValue = null;
        // formState.confirmPasswordData
        LiveData<java.lang.String> formStateConfirmPasswordData = null;
        // formState.emailData.getValue()
        java.lang.String formstateEmailDataGetValue = null;
        // formState.nameData
        LiveData<java.lang.String> formStateNameData = null;
        // formState.confirmPasswordData.getValue()
        java.lang.String formstateConfirmPasswordDataGetValue = null;
        // formState.addressData
        LiveData<java.lang.String> formStateAddressData = null;
        // formState.passwordData
        LiveData<java.lang.String> formStatePasswordData = null;
        // formState.emailData
        LiveData<java.lang.String> formStateEmailData = null;
        // formState.nameData.getValue()
        java.lang.String formstateNameDataGetValue = null;
        // formState.passwordData.getValue()
        java.lang.String formstatePasswordDataGetValue = null;
        // formState.addressData.getValue()
        java.lang.String formstateAddressDataGetValue = null;
        // formState
        FormState formState = mFormState;
        // formState.phoneData
        LiveData<java.lang.String> formStatePhoneData = null;
        // formState.postcodeData
        LiveData<java.lang.String> formStatePostcodeData = null;
        // formState.postcodeData.getValue()
        java.lang.String formstatePostcodeDataGetValue = null;

        // 0x1ff covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 (new form state) and 0x100 (full
            // refresh). Example: the digit1 LiveData emits and slot 0 sets 0x1; 0x1 & 0x181 is
            // non-zero, so only digit1 is re-read and the name input updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read formState.nameData
                    formStateNameData = (formState != null) ? formState.digit1 : null;

                    // Re-points slot 0 at the current digit1, replacing the observer on any
                    // earlier form state's LiveData; passing null unregisters the slot.
                    updateLiveDataRegistration(0, formStateNameData);


                    if (formStateNameData != null) {
                        // read formState.nameData.getValue()
                        formstateNameDataGetValue = formStateNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read formState.emailData
                    formStateEmailData = (formState != null) ? formState.digit2 : null;

                    updateLiveDataRegistration(1, formStateEmailData);


                    if (formStateEmailData != null) {
                        // read formState.emailData.getValue()
                        formstateEmailDataGetValue = formStateEmailData.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read formState.passwordData
                    formStatePasswordData = (formState != null) ? formState.digit3 : null;

                    updateLiveDataRegistration(2, formStatePasswordData);


                    if (formStatePasswordData != null) {
                        // read formState.passwordData.getValue()
                        formstatePasswordDataGetValue = formStatePasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read formState.confirmPasswordData
                    formStateConfirmPasswordData = (formState != null) ? formState.digit4 : null;

                    updateLiveDataRegistration(3, formStateConfirmPasswordData);


                    if (formStateConfirmPasswordData != null) {
                        // read formState.confirmPasswordData.getValue()
                        formstateConfirmPasswordDataGetValue = formStateConfirmPasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read formState.phoneData
                    formStatePhoneData = (formState != null) ? formState.digit5 : null;

                    updateLiveDataRegistration(4, formStatePhoneData);


                    if (formStatePhoneData != null) {
                        // read formState.phoneData.getValue()
                        formstatePhoneDataGetValue = formStatePhoneData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read formState.addressData
                    formStateAddressData = (formState != null) ? formState.digit6 : null;

                    updateLiveDataRegistration(5, formStateAddressData);


                    if (formStateAddressData != null) {
                        // read formState.addressData.getValue()
                        formstateAddressDataGetValue = formStateAddressData.getValue();
                    }
            }
            // pinSource is read here for display and written by textChangedListener, so both
            // directions go through slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read formState.postcodeData
                    formStatePostcodeData = (formState != null) ? formState.pinSource : null;

                    updateLiveDataRegistration(6, formStatePostcodeData);


                    if (formStatePostcodeData != null) {
                        // read formState.postcodeData.getValue()
                        formstatePostcodeDataGetValue = formStatePostcodeData.getValue();
                    }
            }
        }
        // When the form state or its LiveData is null the value stays null and is still passed to
        // setText.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, formstateNameDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, formstateEmailDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, formstatePasswordDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, formstateConfirmPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, formstatePhoneDataGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, formstateAddressDataGetValue);
        }
        // The postcode listeners are installed only on a full invalidation. They look up
        // mFormState when they fire, so a later setFormState needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {
            this.postcodeInput.setOnClickListener(mCallback2);
            View postcodeView = this.postcodeInput;
            Function0 longClickFunction = mCallback3;
            // null checks of the long-click binding adapter's parameters
            Intrinsics.checkNotNullParameter(postcodeView, "view");
            Intrinsics.checkNotNullParameter(longClickFunction, "onLongClick");
            postcodeView.setOnLongClickListener(new LongClickListenerAdapter(longClickFunction));
            // Only the inverse listener is passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.postcodeInput, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeInput, formstatePostcodeDataGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings here, so only this binding's own flags decide.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping pending field bits is harmless, because 0x100
                // appears in every mask and forces all of them.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; ids outside 0 to 6
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormStateNameData((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormStateEmailData((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormStatePasswordData((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormStateConfirmPasswordData((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormStatePhoneData((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormStateAddressData((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFormStatePostcodeData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormStateNameData(LiveData<java.lang.String> FormStateNameData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id leaves the flags alone and returns
        // false. The handlers below repeat this with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateEmailData(LiveData<java.lang.String> FormStateEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStatePasswordData(LiveData<java.lang.String> FormStatePasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateConfirmPasswordData(LiveData<java.lang.String> FormStateConfirmPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStatePhoneData(LiveData<java.lang.String> FormStatePhoneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateAddressData(LiveData<java.lang.String> FormStateAddressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStatePostcodeData(MutableLiveData<java.lang.String> FormStatePostcodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setFormState(@Nullable FormState FormState) {
        this.mFormState = FormState;
        synchronized(this) {
            // 0x80 is in every read mask, so a new form state re-reads and re-registers all seven
            // LiveData fields.
            dirtyFlags |= 0x80L;
        }
        // 55 is the variable id that setVariable maps to setFormState.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, meaning this layout has no such variable.
        if (55 == variableId) {
            setFormState((FormState) variable);
        } else {
            return false;
        }
        return true;
    }
}
