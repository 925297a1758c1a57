package app.cards.manage;

/**
 * Moves an item between positions; returns whether the move was applied.
 */
public interface ItemMoveListener {
    boolean moveItem(int fromPosition, int toPosition);
}
