/*
 * Handles selection of a card in the manage list by launching, through the view model's
 * launchOnIo, a ToggleCardVisibility job for that card.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardSelectedHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    public final CardManageFragment owner;
    public CardSelectedHandler(CardManageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        Card it = (Card) p1;
        // A null card throws here, before any job is launched.
        Intrinsics.checkNotNullParameter(
                it, "it");
        CardManageViewModel viewModel = owner.getViewModel();
        // The job receives both the view model and the selected card.
        viewModel.launchOnIo(new ToggleCardVisibility(viewModel, it, null));
        return Unit.INSTANCE;
    }
}
