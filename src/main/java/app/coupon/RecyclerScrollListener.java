package app.coupon;

import androidx.recyclerview.widget.RecyclerView;

// Moves the list back to the top when a change starts at the first position.
public final class RecyclerScrollListener extends RecyclerView.AdapterDataObserver {
    /**
     * The list that is scrolled back to the top.
     */
    public final RecyclerView recyclerView;

    public RecyclerScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int position, int count) {
        // Only a change that starts at position 0 scrolls; changes further down leave the scroll
        // position alone.
        if (position == 0) {
            recyclerView.scrollToPosition(0);
        }
    }
}
