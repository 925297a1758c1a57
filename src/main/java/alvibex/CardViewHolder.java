package alvibex;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding3;

import com.evbevo.minor.tcc.model.card.Card;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * CardViewHolder holds a card item in the picker list.
 * It is used by the AlviBexAdapter to display the card item in the recycler view list of cards to pick from.
 * */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the only view type, so every row uses this holder.
     */
    public static final int viewType = 0;
    public final CardItemBinding3 binding;
    public final Function1<com.evbevo.minor.tcc.model.card.Card, Unit> onClick;
    /**
     * Set on bind and used only while the view is attached to the window.
     */
    public Observer<com.evbevo.minor.tcc.model.card.Card> observer;

    // ViewHolder for the card element.
    public CardViewHolder(
        CardItemBinding3 binding,
        Function1<? super com.evbevo.minor.tcc.model.card.Card, Unit> onClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // Narrowing the callback type with an unchecked cast is safe here because the callback
        // only consumes cards.
        this.onClick = (Function1<com.evbevo.minor.tcc.model.card.Card, Unit>) onClick;
    }
}
