package app.cards.manage;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

import checks.Checks;

import com.evbevo.minor.tcc.model.card.Card;

import common.Empty;

import functions.Callback;

/**
 * View holder for one card row; it keeps the row binding and the callbacks its controls fire. Only
 * the two observers below can be reassigned.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

  public final CardItemBinding binding;
  public final Callback<Card, Empty> onRemove;
  public final Callback<Card, Empty> onHide;
  public final Callback<Card, Empty> onRename;
  public final Callback<RecyclerView.ViewHolder, Empty> onDrag;

  public Observer<String> nameState;
  public Observer<Boolean> visibleState;

  public CardViewHolder(CardItemBinding binding, Callback<? super Card, Empty> onRemoveListener, Callback<? super Card, Empty> onHideListener, Callback<? super Card, Empty> onRenameListener, Callback<? super RecyclerView.ViewHolder, Empty> onDragListener) {
    super(binding.getRoot());
    // Each listener is checked before any field is set. The binding has no check, but a null one
    // already fails at getRoot in the super call.
    Checks.checkParameter(onRemoveListener, "onRemoveListener");
    Checks.checkParameter(onHideListener, "onHideListener");
    Checks.checkParameter(onRenameListener, "onRenameListener");
    Checks.checkParameter(onDragListener, "onDragListener");

    this.binding = binding;
    // These unchecked casts hold because a callback that accepts any supertype of Card can always
    // take a Card.
    onRemove = (Callback<Card, Empty>) onRemoveListener;
    onHide = (Callback<Card, Empty>) onHideListener;
    onRename = (Callback<Card, Empty>) onRenameListener;
    onDrag = (Callback<RecyclerView.ViewHolder, Empty>) onDragListener;
  }
}
