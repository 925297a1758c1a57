/*
 * Saves a new card name when the rename dialog's positive button is pressed, launching a
 * RenameCard job with the view model, the bound card and the entered name.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCardNameHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function3 {
    public final CardManageFragment owner;
    public final Card card;
    public SaveCardNameHandler(CardManageFragment owner, Card card) {
        super(3);
        this.owner = owner;
        this.card = card;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object p3) {
        // The name is the third argument and is not checked for null; a null card skips the job
        // while Unit is still returned.
        String name = (String) p3;
        Intrinsics.checkNotNullParameter(dialog, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        CardManageViewModel viewModel = owner.getViewModel();
        Card card = this.card;
        if (card != null) {
            viewModel.launchOnIo(new RenameCard(viewModel, card, name, null));
        }
        return Unit.INSTANCE;
    }
}
