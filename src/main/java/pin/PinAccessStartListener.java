/*
 * Function1 that ignores its argument and passes the fragment to the static handlePendingAction.
 */
package pin;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinAccessStartListener extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public PinAccessStartListener(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object unit) {
        // Makes the same call as PinAccessRetryListener, so starting and retrying share the same
        // handling.
        PINAccessFragment.handlePendingAction(this.fragment);
        return Unit.INSTANCE;
    }
}
