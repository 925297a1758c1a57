/*
 * Supplies the change-card list rows, inflating one card binding per holder and binding items by
 * position. Row clicks reach onItemClick with the card and its index.
 */
package wallet.changecard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import adapter.ItemListAdapter;

import app.databinding.ChangeCardItemBinding;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeCardAdapter extends ItemListAdapter<CardViewHolder, WalletCard.Card> {

    /**
     * Invoked without a null check, so it has to be assigned before any row is clicked.
     */
    public Function2<? super WalletCard.Card, ? super Integer, Unit> onItemClick;

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ChangeCardItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        WalletCard.Card item = items.get(position);
        // A missing item is reported to the click callback as an empty card.
        WalletCard.Card paymentCard = item == null ? new WalletCard.Card() : item;
        holder.bind(items.get(position));
        // The callback ignores the card the holder passes in and reports the card and position
        // captured when the row was bound.
        holder.onCardClick = clicked -> {
            onItemClick.invoke(paymentCard, position);
            return Unit.INSTANCE;
        };
    }
}
