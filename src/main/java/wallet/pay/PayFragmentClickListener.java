/*
 * Click listener shared by the pay screen's buttons. The index chosen at construction selects the
 * action: 0 starts payment, and any other value opens card selection.
 */
package wallet.pay;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.WalletChangeCardActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PayFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final PayFragment fragment;

    public PayFragmentClickListener(PayFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Every index other than 0 falls to the change-card branch. A new button therefore needs
        // its own case, or it will open card selection.
        switch (index) {
            case 0: {
                PayFragment fragment = this.fragment;
                int i = PayFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onPayClick();
                return;
            }
            default: {
                PayFragment fragment = this.fragment;
                int i = PayFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts WalletChangeCardActivity through the fragment's result launcher, passing
                // the card currently held by the view model under "WALLET_CARD_MODEL". The extra
                // is null if no card has been selected yet. The launch options are null.
                fragment.changeCardLauncher.launch(new Intent(fragment.getContext(), WalletChangeCardActivity.class).putExtra("WALLET_CARD_MODEL", fragment.getViewModel().selectedCard.getValue()), null);
                return;
            }
        }
    }
}
