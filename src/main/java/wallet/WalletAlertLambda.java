/*
 * Shows each wallet Alert as a new dialog that carries only the alert's message. A fresh
 * AlertDialogWrapper is built for every alert from the fragment's current context. When getContext
 * returns null, the alert is dropped without error and nothing is shown.
 */
package wallet;

import android.content.Context;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WalletAlertLambda extends Lambda implements Function1 {
    public final WalletFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        Intrinsics.checkNotNullParameter(alert, "it");
        AlertDialogWrapper alertDialogWrapper = null;
        Context context = this.fragment.getContext();
        if (context != null) {
            alertDialogWrapper = new AlertDialogWrapper(context);
        }
        if (alertDialogWrapper != null) {
            alertDialogWrapper.setMessage(alert.getMessage());
            alertDialogWrapper.show();
        }
        return Unit.INSTANCE;
    }

    public WalletAlertLambda(WalletFragment walletFragment) {
        super(1);
        this.fragment = walletFragment;
    }
}
