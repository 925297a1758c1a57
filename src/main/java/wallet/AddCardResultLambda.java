/*
 * Handles a tap on a wallet card page, receiving the card together with its adapter position. Only
 * a tap on the final position opens the add-card screen through the fragment's result launcher,
 * with the tapped card attached under the "WALLET_CARD_MODEL" extra. Taps on all other positions
 * return without doing anything.
 */
package wallet;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.WalletAddCardActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AddCardResultLambda extends Lambda implements Function2 {
    public final WalletFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        WalletCard.Card card = (WalletCard.Card) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(card, "card");
        // Only the last page (the "add card" slot) opens the add-card screen
        if (intValue == this.fragment.cardAdapter.getItemCount() - 1) {
            // Reached, for example, at position 3 when the adapter holds four items; positions 0
            // to 2 skip the launch.
            ActivityResultLauncher<Intent> activityResultLauncher = this.fragment.launcher;
            Intent intent = new Intent(this.fragment.getContext(), WalletAddCardActivity.class);
            intent.putExtra("WALLET_CARD_MODEL", card);
            activityResultLauncher.launch(intent, null);
        }
        return Unit.INSTANCE;
    }

    public AddCardResultLambda(WalletFragment walletFragment) {
        super(2);
        this.fragment = walletFragment;
    }
}
