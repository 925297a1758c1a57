/*
 * Reacts to one of three streams from the change-card screen, chosen by the kind code given at
 * construction. The card-list stream replaces the adapter's rows, and the selected-card stream
 * changes the selection flags on the existing rows. Which row shows as selected therefore depends
 * on both the list and the selection having arrived.
 */
package wallet.changecard;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;

import java.util.Objects;

public final class CardListObserver implements Observer<Object> {
    public final int kind;
    public final ChangeCardFragment fragment;

    public CardListObserver(ChangeCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // 0: loading status, 1: card list, otherwise: selected card.
    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                LoadingStatus status = (LoadingStatus) it;
                // No loading state is handled here.
                if (status != null) {
                    status.ordinal();
                }
                return;
            }
            case 1: {
                WalletCard cardList = (WalletCard) it;
                // The value must be a non-null WalletCard, because its card list is read without a
                // check.
                fragment.getAdapter().setItems(cardList.getCards());
                return;
            }
            default: {
                WalletCard.Card selectedCard = (WalletCard.Card) it;
                // A selection that arrives before any rows exist marks nothing, and it is not
                // reapplied when the list comes later.
                if (fragment.getAdapter().getItemCount() > 0) {
                    ChangeCardAdapter adapter = fragment.getAdapter();
                    for (WalletCard.Card card : adapter.items) {
                        // Each row's flag is recomputed from the card number: for cards A, B and C
                        // with B selected, only B ends up true. Objects.equals also treats two
                        // null numbers as equal.
                        card.setSelected(Objects.equals(card.getCardNumber(), selectedCard.getCardNumber()));
                    }
                    // A full refresh is used because any row's flag may have flipped.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
