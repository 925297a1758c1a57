/*
 * Reacts to a signal from the card list by handing the adapter's current list, together with the
 * view model, to a CompareAndSyncCards job started through the view model's launchOnIo.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import androidx.recyclerview.widget.ListAdapter;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardListChangedHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    public final CardManageFragment owner;
    public CardListChangedHandler(CardManageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        CardManageViewModel viewModel = owner.getViewModel();
        ListAdapter cardsAdapter = owner.cardsAdapter;
        // A null cardsAdapter means it has not been assigned yet; the call throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (cardsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardsAdapter");
            throw null;
        }
        List<Card> currentList = cardsAdapter.getCurrentList();
        // With a null current list, no job is launched.
        if (currentList != null) {
            viewModel.launchOnIo(new CompareAndSyncCards(currentList, viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
