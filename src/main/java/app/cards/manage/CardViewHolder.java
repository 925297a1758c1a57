/*
 * Holds the view binding for one card row and four callbacks from the list owner. Remove, hide and
 * rename take the Card, while drag takes this holder itself. Two observer slots for name and
 * visibility start null and are left for outside code to assign.
 */
package app.cards.manage;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.evbevo.minor.tcc.model.card.Card;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CardViewHolder extends RecyclerView.ViewHolder {

  public final CardItemBinding binding;
  public final Function1<Card, Unit> onRemove;
  public final Function1<Card, Unit> onHide;
  public final Function1<Card, Unit> onRename;
  public final Function1<RecyclerView.ViewHolder, Unit> onDrag;

  /**
   * The constructor never sets these, so they stay null until other code assigns them.
   */
  public Observer<String> nameState;
  public Observer<Boolean> visibleState;

  public CardViewHolder(CardItemBinding binding, Function1<? super Card, Unit> onRemoveListener, Function1<? super Card, Unit> onHideListener, Function1<? super Card, Unit> onRenameListener, Function1<? super RecyclerView.ViewHolder, Unit> onDragListener) {
    super(binding.getRoot());
    // Each listener is checked for null only after super has run, and the check throws with the
    // parameter's name. The binding gets no such check.
    Intrinsics.checkNotNullParameter(onRemoveListener, "onRemoveListener");
    Intrinsics.checkNotNullParameter(onHideListener, "onHideListener");
    Intrinsics.checkNotNullParameter(onRenameListener, "onRenameListener");
    Intrinsics.checkNotNullParameter(onDragListener, "onDragListener");

    this.binding = binding;
    // These casts only narrow the wildcard generic types to the field types. Because of erasure
    // they do no check at runtime.
    onRemove = (Function1<Card, Unit>) onRemoveListener;
    onHide = (Function1<Card, Unit>) onHideListener;
    onRename = (Function1<Card, Unit>) onRenameListener;
    onDrag = (Function1<RecyclerView.ViewHolder, Unit>) onDragListener;
  }
}
