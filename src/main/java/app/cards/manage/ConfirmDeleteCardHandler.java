/*
 * Asks the user to confirm deleting a card: it sets the delete dialog's positive button to the
 * confirm label with a handler bound to that card, then shows the dialog. Without a delete dialog
 * nothing is shown.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;

import dialog.AlertDialogWrapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteCardHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    public final CardManageFragment owner;
    public ConfirmDeleteCardHandler(CardManageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        Card card = (Card) p1;
        Intrinsics.checkNotNullParameter(card, "card");
        AlertDialogWrapper dialog = owner.deleteDialog;
        if (dialog != null) {
            String message = owner.getString(R.string.action_confirm_formal);
            // A fresh handler per call keeps the confirmation tied to the card passed in this
            // time.
            dialog.setPositiveButton(message, new DeleteCardConfirmHandler(owner, card));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
