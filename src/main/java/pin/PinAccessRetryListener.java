/*
 * Function1 that ignores its argument and calls the fragment's static handlePendingAction, passing
 * the fragment explicitly.
 */
package pin;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinAccessRetryListener extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public PinAccessRetryListener(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object unit) {
        // Performs the same call as PinAccessStartListener, so both paths share one pending-action
        // routine.
        PINAccessFragment.handlePendingAction(this.fragment);
        return Unit.INSTANCE;
    }
}
