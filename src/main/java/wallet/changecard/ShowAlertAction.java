/*
 * Shows an alert's message in a dialog built on the fragment's context.
 */
package wallet.changecard;

import android.content.Context;

import dialog.AlertDialogWrapper;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAlertAction extends Lambda<Unit> implements Function1<Alert, Unit> {
    public final ChangeCardFragment fragment;

    public ShowAlertAction(ChangeCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Alert alert) {
        Context context = fragment.getContext();
        // No dialog is shown while the fragment has no context.
        AlertDialogWrapper dialog = context == null ? null : new AlertDialogWrapper(context);
        if (dialog != null) {
            dialog.setMessage(alert.getMessage());
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
