/*
 * Kotlin one-argument function that shows an Alert on the add-card-number screen. One error code
 * is reported on the input field; every other alert opens a dialog. It holds the fragment so it
 * can reach its binding, strings and context, and it always returns Unit.
 */
package app.ui.addcard;

import android.content.Context;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddCardAlertHandler extends Lambda implements Function1 {
    public final AddCardNumberFragment fragment;

    public AddCardAlertHandler(AddCardNumberFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes every call passes an Alert; any other argument throws
        // ClassCastException.
        Alert alert = (Alert) obj;
        // The code may be null, and a null code takes the dialog path.
        Integer code = alert.getCode();
        AlertDialogWrapper alertDialogWrapper = null;
        // -25010 marks a wrong card number, shown on the input field instead of a dialog
        if (code != null && code.intValue() == -25010) {
            ((TextInputLayout) this.fragment.binding.caption).setError(this.fragment.getString(R.string.txt_wrong_card_number));
        } else {
            Context context = this.fragment.getContext();
            // A fragment that is not attached has no context, so the alert is dropped and no
            // dialog is shown.
            if (context != null) {
                alertDialogWrapper = new AlertDialogWrapper(context);
            }
            if (alertDialogWrapper != null) {
                alertDialogWrapper.setMessage(alert.getMessage());
                alertDialogWrapper.show();
            }
        }
        return Unit.INSTANCE;
    }
}
