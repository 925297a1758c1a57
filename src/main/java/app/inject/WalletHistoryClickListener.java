/*
 * One click listener for two controls on the transaction history screen, chosen by the action
 * passed in. Action 0 closes the host activity, and any other value opens the change-card screen
 * with the currently selected card.
 */
package app.inject;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.WalletChangeCardActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.TransactionHistoryFragment;

public final class WalletHistoryClickListener implements View.OnClickListener {

    public final int action;

    public final TransactionHistoryFragment fragment;

    public WalletHistoryClickListener(TransactionHistoryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.fragment.getActivity();
                // getActivity is null once the fragment is detached, and in that case the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            default:
                TransactionHistoryFragment fragment = this.fragment;
                ActivityResultLauncher<Intent> launcher = fragment.changeCardLauncher;
                Intent intent = new Intent(fragment.getContext(), WalletChangeCardActivity.class);
                // Passes the current selectedCard value, which may be null, so the change-card
                // screen starts from the card already shown.
                intent.putExtra("WALLET_CARD_MODEL", fragment.getViewModel().selectedCard.getValue());
                launcher.launch(intent, null);
                return;
        }
    }
}
