/*
 * Alert observer for the PIN-change confirm screen. It passes each Alert to the fragment's
 * showAlert.
 */
package app.pin.verify;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmAlertHandler extends Lambda<Unit> implements Function1<Alert, Unit> {
    public final PINChangeConfirmFragment fragment;

    public ConfirmAlertHandler(PINChangeConfirmFragment pINChangeConfirmFragment) {
        super(1);
        this.fragment = pINChangeConfirmFragment;
    }

    @Override
    public Unit invoke(Alert alert) {
        Alert alert2 = alert;
        // A null alert throws here instead of reaching the fragment.
        Intrinsics.checkNotNullParameter(alert2, "it");
        this.fragment.showAlert(alert2);
        return Unit.INSTANCE;
    }
}
