/*
 * Scrolls the given RecyclerView to its first row when items are inserted at position 0; inserts
 * at other positions leave the scroll unchanged.
 */
package app.inject;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopOnInsert extends RecyclerView.AdapterDataObserver {
  public final RecyclerView recyclerView;

  public ScrollToTopOnInsert(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    if (positionStart == 0) {
      recyclerView.scrollToPosition(0);
    }
  }
}
