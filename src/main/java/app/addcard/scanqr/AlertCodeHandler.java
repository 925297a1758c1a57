/*
 * Maps an error Alert from the card flow to a dialog on the scan-QR fragment. Two known codes get
 * localized title and description strings. Any other alert shows its own message with an empty
 * detail line. It is invoked as a one-argument Kotlin function and returns Unit on every path.
 */
package app.addcard.scanqr;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AlertCodeHandler extends Lambda implements Function1 {
    public AlertCodeHandler(AddCardScanQrFragment scanQrFragment) {
        super(1);
        this.fragment = scanQrFragment;
    }

    @Override
    public Object invoke(Object alert) {
        Alert alert2 = (Alert) alert;

        Intrinsics.checkNotNullParameter(alert2, "alert");

        // -25004: card not found
        Integer code = alert2.getCode();
        // getCode may return null, so the null check comes before the comparison. A null code
        // falls through to the generic branch at the end.
        if (code != null && code.intValue() == -25004) {
            String cardNotFoundTitle = fragment.getString(R.string.txt_card_number_is_not_found);
            Intrinsics.checkNotNullExpressionValue(cardNotFoundTitle, "getString(R.string.txt_card_number_is_not_found)");
            String cardNotFoundDesc = fragment.getString(R.string.txt_contact_call_center);
            Intrinsics.checkNotNullExpressionValue(cardNotFoundDesc, "getString(R.string.txt_contact_call_center)");
            AddCardScanQrFragment.showAlert(fragment, cardNotFoundTitle, cardNotFoundDesc);
        } else {
            // -25007: card already taken
            Integer otherCode = alert2.getCode();
            if (otherCode != null && otherCode.intValue() == -25007) {
                String cardHasBeenTakenMsg = fragment.getString(R.string.txt_title_card_has_taken);
                Intrinsics.checkNotNullExpressionValue(cardHasBeenTakenMsg, "getString(R.string.txt_title_card_has_taken)");
                String cardHasBeenTakenMsgDetail = fragment.getString(R.string.txt_desc_card_has_taken);
                Intrinsics.checkNotNullExpressionValue(cardHasBeenTakenMsgDetail, "getString(R.string.txt_desc_card_has_taken)");
                AddCardScanQrFragment.showAlert(fragment, cardHasBeenTakenMsg, cardHasBeenTakenMsgDetail);
            } else {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                String msg = String.valueOf(alert2.getMessage());
                String msgDetail = "";
                AddCardScanQrFragment.showAlert(fragment, msg, msgDetail);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Supplies the string resources and is the target of showAlert.
     */
    public final AddCardScanQrFragment fragment;
}
