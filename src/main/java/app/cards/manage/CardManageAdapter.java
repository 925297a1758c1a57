/*
 * Shows the user's cards in a RecyclerView, diffed with CardComparator, and lets rows be reordered
 * by dragging. Each bound row gets observers for the managing flag and the hidden card number;
 * they are registered with the lifecycle owner when the row attaches to the window and removed
 * when it detaches. Click callbacks are copied into each holder when it is created, and a drag
 * starts from a touch on the card logo through onStartDrag and the internal ItemTouchHelper, whose
 * callback calls moveItem back on this adapter.
 */
package app.cards.manage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.CardComparator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.card.coroutines.ViewModelObserver;
import app.databinding.CardItemBinding;
import app.list.ObserverDispatcher;
import app.ui.shops.ViewInflaters;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardManageAdapter extends ListAdapter<Card, CardViewHolder> implements ItemMoveListener {
    // MEMBERS
    public final LiveData<Boolean> isManaging;
    public final LiveData<String> hidingCardNo;
    public final LifecycleOwner lifecycleOwner;
    /**
     * These callbacks start as no-op handlers and are read only in onCreateViewHolder, so a
     * replacement set later reaches only holders created afterwards.
     */
    public Function1<? super Card, Unit> onCardSelected;
    public Function1<? super Card, Unit> onCardDeleteRequested;
    public Function1<? super Card, Unit> onCardEditRequested;
    public Function1<? super RecyclerView.ViewHolder, Unit> onStartDrag;

    // LIBRARY
    public final ItemTouchHelper itemTouchHelper;

    public CardManageAdapter(final LifecycleOwner lifecycleOwner,
                             final LiveData<Boolean> isManaging,
                             final LiveData<String> hidingCardNo) {
        super(CardComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(isManaging, "isManaging");
        Intrinsics.checkNotNullParameter(hidingCardNo, "hidingCardNo");

        this.lifecycleOwner  = lifecycleOwner;
        this.isManaging      = isManaging;
        this.hidingCardNo    = hidingCardNo;

        this.onCardSelected        = NoOpCardSelectHandler.INSTANCE;
        this.onCardDeleteRequested = NoOpCardSwipeHandler.INSTANCE;
        this.onCardEditRequested   = NoOpCardEditHandler.INSTANCE;
        // The drag starter reads itemTouchHelper only when invoked, so it works even though the
        // field is assigned after this line in the constructor.
        this.onStartDrag           = new Function1<RecyclerView.ViewHolder, Unit>() {
            @Override
            public Unit invoke(RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                CardManageAdapter.this.itemTouchHelper.startDrag(viewHolder);
                return Unit.INSTANCE;
            }
        };

        // Passing this adapter as the ItemMoveListener routes every drag step back to moveItem.
        this.itemTouchHelper = new ItemTouchHelper(new CardDragCallback(this));
    }

    @Override
    public boolean moveItem(int from, int to) {
        List<Card> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        // A mutable copy is needed because getCurrentList returns a read-only list; the copy is
        // then submitted as a new list to be diffed.
        List<Card> newCardList = CollectionsKt.toMutableList((Collection<Card>) currentList);

        // Example: moveItem(1, 2) on [A, B, C] gives [A, C, B]. Positions outside the list make
        // swap throw IndexOutOfBoundsException.
        Collections.swap(newCardList, from, to);

        // Submitting the new list updates the adapter
        submitList(newCardList);

        // Always true, so the item-touch helper treats every requested move as done.
        return true;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Card card = getItem(position);
        Intrinsics.checkNotNullExpressionValue(card, "card");
        // Fresh observers are made on each bind so the hidden-number observer sees the card now at
        // this position; they are registered only when the row attaches.
        ObserverDispatcher managingObserver = new ObserverDispatcher(holder);
        ViewModelObserver hidingObserver = new ViewModelObserver(holder, card);

        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(managingObserver, "isManagingObserver");
        Intrinsics.checkNotNullParameter(hidingObserver, "hidingCardNoObserver");

        holder.visibleState = managingObserver;
        holder.nameState   = hidingObserver;

        CardItemBinding target = holder.binding;
        target.setCard(card);
        // The share flag is shown only for cards that are not virtual.
        target.setShowShareFlag(!card.isVirtualCard());
        // Action codes 0, 1 and 2 make CardActionClickListener call the holder's onRemove,
        // onRename and onHide callbacks.
        target.setShareClickListener(new CardActionClickListener(holder, card, 0));
        target.setEditClickListener(new CardActionClickListener(holder, card, 1));
        target.setDeleteClickListener(new CardActionClickListener(holder, card, 2));
        // A touch on the logo starts the drag through the holder's onDrag callback.
        target.logoImage.setOnTouchListener(new HolderTouchListener(holder));

        // Applying the bindings now keeps the row from showing the previous card's data for a
        // frame after recycling.
        target.executePendingBindings();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ViewInflaters.getInflater(parent, "parent");
        CardItemBinding binding = CardItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");

        // The holder keeps whichever callbacks the adapter fields hold at this moment.
        return new CardViewHolder(
            binding,
            onCardSelected,
            this.onCardDeleteRequested,
            onCardEditRequested,
            onStartDrag
        );
    }

    @Override
    public void onViewAttachedToWindow(CardViewHolder holder) {
        // Observers are null until the holder is bound; observing with the lifecycle owner also
        // stops delivery once that owner is destroyed.
        Observer<Boolean> managingObserver = holder.visibleState;
        if (managingObserver != null) {
            isManaging.observe(lifecycleOwner, managingObserver);
        }
        Observer<String> hidingObserver = holder.nameState;
        if (hidingObserver != null) {
            hidingCardNo.observe(lifecycleOwner, hidingObserver);
        }
    }

    @Override
    public void onViewDetachedFromWindow(CardViewHolder holder) {
        // Removing the same observer objects that were added on attach keeps off-screen rows from
        // receiving updates.
        Observer<Boolean> managingObserver = holder.visibleState;
        if (managingObserver != null) {
            isManaging.removeObserver(managingObserver);
        }
        Observer<String> hidingObserver = holder.nameState;
        if (hidingObserver != null) {
            hidingCardNo.removeObserver(hidingObserver);
        }
    }
}
