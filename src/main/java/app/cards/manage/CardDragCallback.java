/*
 * Tells the RecyclerView item-touch helper which card rows may be dragged and hands each drag step
 * to an item-move listener, which in this package is the card adapter.
 */
package app.cards.manage;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CardDragCallback extends ItemTouchHelper.Callback {
    public ItemMoveListener moveHandler;

    public CardDragCallback(ItemMoveListener moveHandler) {
        this.moveHandler = moveHandler;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        CardViewHolder holder;
        // Rows that are not card view holders get no movement flags at all, so they can be neither
        // dragged nor swiped.
        if (viewHolder instanceof CardViewHolder) {
            holder = (CardViewHolder) viewHolder;
        } else {
            holder = null;
        }
        if (holder == null) {
            return 0;
        }

        Boolean editMode = holder.binding.showDeleteFlag;
        int dragFlags;
        // A null showDeleteFlag on the row binding counts as false, which leaves the row fixed.
        if (editMode == null ? Boolean.FALSE : editMode) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlags = 0;
        }

        // Vertical dragging in edit mode only; swiping is never enabled.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // The result of moveItem is returned as is; the adapter's moveItem always returns true, so
        // the helper treats each step as done and keeps dragging.
        return moveHandler.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
    }

    // Swiping is disabled, so there is nothing to do here.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
