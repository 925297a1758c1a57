/*
 * Runs when the delete confirmation is accepted, starting a DeleteCard PIN pending action for the
 * bound card through the fragment's PIN action handler.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.pin.PINPendingAction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCardConfirmHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2 {
    public final CardManageFragment owner;
    public final Card card;
    public DeleteCardConfirmHandler(CardManageFragment owner, Card card) {
        super(2);
        this.owner = owner;
        this.card = card;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        Intrinsics.checkNotNullParameter(dialog, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(
                view, "it");
        // The card is not deleted here; it is handed to the PIN flow as the pending action, with
        // the other constructor arguments and the launch option left null.
        owner.pinActionHandler.launch(
                new PINPendingAction.DeleteCard(card, null, null), null);
        return Unit.INSTANCE;
    }
}
