/*
 * Function1 callback that hands each Alert it receives to showAlert on the PIN access fragment,
 * then returns Unit.
 */
package pin;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertHandler extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public AlertHandler(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Casting first means a non-Alert argument fails here, before showAlert runs.
        Alert alert = (Alert) obj;

        BaseFragment pINAccessFragment = this.fragment;
        int i = PINAccessFragment.DEFAULT_VALUE;
        // showAlert is reached through the BaseFragment reference, so any override in the fragment
        // still applies.
        pINAccessFragment.showAlert(alert);
        return Unit.INSTANCE;
    }
}
