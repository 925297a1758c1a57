/*
 * Single-argument callback that takes an Alert and has the transfer confirmation fragment show it,
 * returning Unit.
 */
package transfer;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AlertDisplayLambda extends Lambda implements Function1 {
    public final WalletTransferConfirmFragment fragment;

    public AlertDisplayLambda(WalletTransferConfirmFragment walletTransferConfirmFragment) {
        super(1);
        this.fragment = walletTransferConfirmFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(alert, "it");
        int trigger = WalletTransferConfirmFragment.initTrigger;
        // The fragment captured at construction displays the alert.
        this.fragment.showAlert(alert);
        return Unit.INSTANCE;
    }
}
