/*
 * Callback that navigates from the mobile-number screen to OTP verification. It passes the Bundle
 * it receives straight through as the destination's arguments.
 */
package app.pin.forget;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PinMobileNavigateAction extends Lambda implements Function1 {

    public final PINForgetMobileFragment fragment;

    public PinMobileNavigateAction(PINForgetMobileFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(@NotNull Object param) {
        // The bundle is forwarded unchanged, so whoever invokes this callback must set every key
        // the OTP screen reads.
        Bundle it = (Bundle) param;
        // Throws IllegalStateException outside a NavHostFragment. With null options and extras,
        // the action's graph settings apply.
        NavHostFragment.findNavController(
                        fragment)
                .navigate(
                        R.id.action_pin_forget_nav_mobile_to_otp_verify, it, null, null);
        return Unit.INSTANCE;
    }
}
