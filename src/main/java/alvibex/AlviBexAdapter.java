/*
 * Shows cards in a list, diffed with CardComparator and given stable ids taken from each card's
 * index. Every card shares one selectedCard LiveData. Each bind gives the holder a fresh
 * ViewModelObserver, registered under lifecycleOwner only while the holder's view is attached.
 * Bind swaps the observer in, attach registers it and detach removes it. Taps go through an
 * ItemClickListener built from the holder and its card.
 */
package alvibex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.card.coroutines.ViewModelObserver;
import app.databinding.CardItemBinding3;
import app.list.ItemClickListener;
import app.ui.shops.ViewInflaters;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.CardComparator;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * AlviBexAdapter is a RecyclerView adapter that is used to populate the list of cards in the card picker.
 * */
public final class AlviBexAdapter extends ListAdapter<Card, CardViewHolder> {

    public final LiveData<Card> selectedCard;
    public Function1<? super Card, Unit> onCardClicked;
    public final LifecycleOwner lifecycleOwner;

    public AlviBexAdapter(
            LifecycleOwner lifecycleOwner,
            LiveData<Card> selectedCard
    ) {
        super(CardComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(selectedCard, "selectedCard");
        this.lifecycleOwner = lifecycleOwner;
        this.selectedCard = selectedCard;
        // Stable ids come from getItemId below, so RecyclerView can match rows to holders by id
        // across updates.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        Card card = getItem(position);
        Number index = card == null ? null : card.getIndex();
        // For example, a card with index 3 gets id 3, while a null card or a null index gives -1,
        // so every such item shares that one id.
        return index == null ? -1L : index.longValue();
    }

    @Override
    public void onBindViewHolder(
        CardViewHolder holder,
        int position
    ) {
        Card card = getItem(position);
        Intrinsics.checkNotNullExpressionValue(card, "card");
        // A new observer is made on every bind; it is connected when the view attaches, or at
        // once if the view is already attached.
        ViewModelObserver observer = new ViewModelObserver(holder, card);
        // The previous observer is removed before it is replaced, since detach removes only the
        // current one.
        Observer<Card> previous = holder.observer;
        if (previous != null) {
            this.selectedCard.removeObserver(previous);
        }
        holder.observer = observer;
        // On a holder's first bind previous is null, so nothing is registered here and
        // onViewAttachedToWindow does the registering.
        if (previous != null && holder.itemView.isAttachedToWindow()) {
            this.selectedCard.observe(lifecycleOwner, observer);
        }
        CardItemBinding3 binding = holder.binding;
        binding.setCard(card);
        binding.setClickListener(new ItemClickListener(holder, card));
        // Applies the new card and listener at once rather than on the next frame, so a recycled
        // row never shows the old card.
        binding.executePendingBindings();
    }

    @Override
    public CardViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        LayoutInflater inflater = ViewInflaters.getInflater(parent, "parent");
        CardItemBinding3 binding = CardItemBinding3.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        // The holder keeps the onCardClicked value current at this moment, so a later assignment
        // to the field does not reach holders already created.
        return new CardViewHolder(binding, onCardClicked);
    }

    @Override
    public void onViewAttachedToWindow(CardViewHolder holder) {
        Observer<Card> observer = holder.observer;
        if (observer != null) {
            // Each attach registers the holder's current observer, so selection changes reach only
            // rows on screen.
            this.selectedCard.observe(lifecycleOwner, observer);
        }
    }

    @Override
    public void onViewDetachedFromWindow(CardViewHolder holder) {
        Observer<Card> observer = holder.observer;
        if (observer != null) {
            // Removing the observer on detach stops off-screen rows from receiving selection
            // updates.
            this.selectedCard.removeObserver(observer);
        }
    }
}
