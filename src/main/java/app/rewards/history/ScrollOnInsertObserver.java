/*
 * Adapter observer that scrolls the list to the top when items are inserted at position 0, for
 * example prepended entries; inserts elsewhere leave the scroll position alone.
 */
package app.rewards.history;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollOnInsertObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;

    public ScrollOnInsertObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0) {
            recyclerView.scrollToPosition(0);
        }
    }
}
