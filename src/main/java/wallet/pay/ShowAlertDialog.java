/*
 * Shows the pay screen's error dialog for an Alert, with the alert's message under the title
 * "Error". The buttons depend on AlertMapper: a retryable alert gets "Try again", which resubmits
 * the payment, and a no-op negative button, while any other alert gets a default positive button
 * that navigates up.
 */
package wallet.pay;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import kotlin.jvm.functions.Function1;
import app.menu.AlertMapper;
import kotlin.jvm.internal.Lambda;

public final class ShowAlertDialog extends Lambda implements Function1 {
    public final PayFragment fragment;

    public ShowAlertDialog(PayFragment payFragment) {
        super(1);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        Intrinsics.checkNotNullParameter(alert, "alert");
        PayFragment payFragment = this.fragment;
        // A new dialog is built for each alert with requireContext, which throws if the fragment
        // is not attached when the alert arrives.
        AlertDialogWrapper alertDialogWrapper = new AlertDialogWrapper(payFragment.requireContext());
        alertDialogWrapper.setTitle("Error");
        alertDialogWrapper.setMessage(alert.getMessage());
        // Only retryable alerts offer a retry. Resubmitting after a non-retryable failure would
        // repeat an error the user cannot resolve on this screen.
        if (AlertMapper.isRetryable(alert)) {
            alertDialogWrapper.setPositiveButton("Try again", new PayButtonHandler(payFragment));
            alertDialogWrapper.setNegativeButton(NoOpNegativeButtonHandler.INSTANCE);
        } else {
            alertDialogWrapper.setDefaultPositiveButton(new AlertConfirmHandler(payFragment));
        }
        alertDialogWrapper.show();
        return Unit.INSTANCE;
    }
}
