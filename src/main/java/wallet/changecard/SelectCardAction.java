/*
 * Adapter click handler that stores the clicked card as the current selection in the fragment's
 * view model.
 */
package wallet.changecard;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectCardAction extends Lambda<Unit> implements Function2<WalletCard.Card, Integer, Unit> {
    public final ChangeCardFragment fragment;

    public SelectCardAction(ChangeCardFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(WalletCard.Card card, Integer index) {
        // The index argument is ignored, and only the card is stored.
        fragment.getViewModel().getSelectedCard().setValue(card);
        return Unit.INSTANCE;
    }
}
