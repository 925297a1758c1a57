/*
 * Callback that shows an Alert on the mobile-number screen through the fragment's showAlert
 * method, then returns Unit.
 */
package app.pin.forget;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PinMobileErrorAction extends Lambda implements Function1 {

    public final PINForgetMobileFragment fragment;

    public PinMobileErrorAction(PINForgetMobileFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(@NotNull Object param) {
        // If the argument is not an Alert, this cast throws ClassCastException before anything is
        // shown.
        Alert it = (Alert) param;
        this.fragment.showAlert(it);
        return Unit.INSTANCE;
    }
}
