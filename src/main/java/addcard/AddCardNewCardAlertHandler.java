/*
 * Shows an Alert's message in a dialog over the add-card fragment, acting as a one-argument Kotlin
 * function that returns Unit. When the fragment's getContext gives null, no dialog is built and
 * the alert is dropped.
 */
package addcard;

import android.content.Context;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment;

import dialog.AlertDialogWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddCardNewCardAlertHandler extends Lambda implements Function1 {
    public final AddCardNewCardFragment fragment;

    public AddCardNewCardAlertHandler(AddCardNewCardFragment addCardNewCardFragment) {
        super(1);
        this.fragment = addCardNewCardFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert makes this check throw before any context or dialog is touched.
        Intrinsics.checkNotNullParameter(alert, "alert");
        Context context = this.fragment.getContext();
        // With no context there is no wrapper, so the null test below skips both the message and
        // show.
        AlertDialogWrapper alertDialogWrapper = context == null ? null : new AlertDialogWrapper(context);
        if (alertDialogWrapper != null) {
            alertDialogWrapper.setMessage(alert.getMessage());
            alertDialogWrapper.show();
        }
        return Unit.INSTANCE;
    }
}
