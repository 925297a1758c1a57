/*
 * One click listener class serves three WalletFragment buttons, chosen by the kind given at
 * construction. Payment and top-up call startPayment with the matching BarcodeType. The third
 * reads the view model's selected card and, if there is one, launches
 * WalletTransactionHistoryActivity through payLauncher with that card under the
 * "WALLET_CARD_MODEL" extra.
 */
package wallet;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.model.barcode.BarcodeType;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.WalletTransactionHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WalletFragmentClickListener implements View.OnClickListener {
    public final WalletFragment fragment;
    /**
     * Fixed per instance. Any value other than 0 or 1 selects the history case.
     */
    public final int kind;

    public WalletFragmentClickListener(WalletFragment walletFragment, int kind) {
        this.kind = kind;
        this.fragment = walletFragment;
    }

    // 0 starts a payment, 1 a top-up, anything else opens the selected card's transaction history.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int paymentDefault = WalletFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.startPayment(BarcodeType.PAYMENT);
                return;
            case 1:
                WalletFragment walletFragment = this.fragment;
                int topUpDefault = WalletFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                walletFragment.startPayment(BarcodeType.TOP_UP);
                return;
            default:
                WalletFragment walletFragment2 = this.fragment;
                int historyDefault = WalletFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(walletFragment2, "this$0");
                // If no card is selected, the click does nothing.
                WalletCard.Card card = walletFragment2.getViewModel().selectedCard.getValue();
                if (card != null) {
                    // Launched through payLauncher, so the history activity's result arrives at
                    // that launcher's callback.
                    androidx.activity.result.ActivityResultLauncher<Intent> payLauncher = walletFragment2.payLauncher;
                    Intent intent = new Intent(walletFragment2.getContext(), WalletTransactionHistoryActivity.class);
                    intent.putExtra("WALLET_CARD_MODEL", card);
                    payLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
