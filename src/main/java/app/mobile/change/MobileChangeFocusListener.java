/*
 * Shows the mobile-number hint on a text input layout while its field has focus, and clears it
 * when focus leaves, for four screens. Each constructor fixes kind and stores one screen's binding
 * and fragment as plain Objects. onFocusChange switches on kind, casts them back, and sets the
 * hint on that binding's layout from the fragment's hint_mobile_no string. The view argument is
 * never read, so only the stored binding decides which layout changes.
 */
package app.mobile.change;

import android.view.View;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;

import app.databinding.MobileChangeExistingBinding2;
import app.databinding.MobileChangeNewBinding;
import app.databinding.PinForgetMobileBinding;
import app.databinding.RegisterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MobileChangeFocusListener implements View.OnFocusChangeListener {
    /**
     * Set only by the constructors, to one of 0 to 3, which pairs it with the binding and fragment
     * types that the switch casts to.
     */
    public final int kind;
    /**
     * Typed as Object so one class can hold any of the four bindings; the cast in onFocusChange
     * depends on kind matching it.
     */
    public final Object binding;
    public final Object fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The hint is only shown while the field has focus.
        String noHint = null;
        // No default branch is needed, since kind can only be 0 to 3.
        switch (kind) {
            case 0: {
                MobileChangeExistingBinding2 existingBinding = (MobileChangeExistingBinding2) binding;
                MobileChangeExistingFragment existingFragment = (MobileChangeExistingFragment) fragment;
                int defaultValue = MobileChangeExistingFragment.DEFAULT_VALUE;
                // The constructors accept null, so a null binding or fragment surfaces only here,
                // when focus first changes.
                Intrinsics.checkNotNullParameter(existingBinding, "$this_run");
                Intrinsics.checkNotNullParameter(existingFragment, "this$0");
                // getString needs the fragment attached, since it reads the fragment's resources.
                // For example, gaining focus shows the string and losing focus sets null, which
                // removes the hint.
                existingBinding.inputLayout.setHint(
                        hasFocus ? existingFragment.getString(R.string.hint_mobile_no) : noHint);
                break;
            }
            case 1: {
                MobileChangeNewBinding newBinding = (MobileChangeNewBinding) binding;
                MobileChangeNewFragment newFragment = (MobileChangeNewFragment) fragment;
                int defaultValue = MobileChangeNewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newBinding, "$this_run");
                Intrinsics.checkNotNullParameter(newFragment, "this$0");
                // Same rule on MobileChangeNewBinding's mobileLayout.
                newBinding.mobileLayout.setHint(
                        hasFocus ? newFragment.getString(R.string.hint_mobile_no) : noHint);
                break;
            }
            case 2: {
                PinForgetMobileBinding pinBinding = (PinForgetMobileBinding) binding;
                PINForgetMobileFragment pinFragment = (PINForgetMobileFragment) fragment;
                int defaultValue = PINForgetMobileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinBinding, "$this_run");
                Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                // Same rule on PinForgetMobileBinding's mobileLayout, with the string read through
                // PINForgetMobileFragment.
                pinBinding.mobileLayout.setHint(
                        hasFocus ? pinFragment.getString(R.string.hint_mobile_no) : noHint);
                break;
            }
            case 3: {
                RegisterBinding registerBinding = (RegisterBinding) binding;
                RegisterMobileFragment registerFragment = (RegisterMobileFragment) fragment;
                int defaultValue = RegisterMobileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerBinding, "$this_run");
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Same rule on RegisterBinding's inputLayout, with the string read through
                // RegisterMobileFragment.
                registerBinding.inputLayout.setHint(
                        hasFocus ? registerFragment.getString(R.string.hint_mobile_no) : noHint);
                break;
            }
        }
    }

    /**
     * Kind 0: the hint goes on MobileChangeExistingBinding2's inputLayout.
     */
    public MobileChangeFocusListener(MobileChangeExistingBinding2 mobileChangeExistingBinding2, MobileChangeExistingFragment mobileChangeExistingFragment) {
        kind = 0;
        binding = mobileChangeExistingBinding2;
        fragment = mobileChangeExistingFragment;
    }

    /**
     * Kind 1: the hint goes on MobileChangeNewBinding's mobileLayout.
     */
    public MobileChangeFocusListener(MobileChangeNewBinding mobileChangeNewBinding, MobileChangeNewFragment mobileChangeNewFragment) {
        kind = 1;
        binding = mobileChangeNewBinding;
        fragment = mobileChangeNewFragment;
    }

    /**
     * Kind 2: the hint goes on PinForgetMobileBinding's mobileLayout.
     */
    public MobileChangeFocusListener(PinForgetMobileBinding pinForgetMobileBinding, PINForgetMobileFragment pINForgetMobileFragment) {
        kind = 2;
        binding = pinForgetMobileBinding;
        fragment = pINForgetMobileFragment;
    }

    /**
     * Kind 3: the hint goes on RegisterBinding's inputLayout.
     */
    public MobileChangeFocusListener(RegisterBinding registerBinding, RegisterMobileFragment registerMobileFragment) {
        kind = 3;
        binding = registerBinding;
        fragment = registerMobileFragment;
    }
}
