/*
 * Takes a Card as its single argument and passes it to the fragment view model's onCardClicked,
 * then returns Unit.
 */
package alvibex;

import com.evbevo.minor.tcc.model.card.Card;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Marks the tapped card as the selected card in the view model.
public final class CardClickLambda extends Lambda implements Function1 {
    public final AlviBexFragment fragment;

    public CardClickLambda(AlviBexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Card argument fails here with ClassCastException, before the null check on the
        // next line.
        Card card = (Card) o;
        Intrinsics.checkNotNullParameter(card, "it");
        AlviBexFragment alviBexFragment = this.fragment;
        int i = AlviBexFragment.index;
        alviBexFragment.getViewModel().onCardClicked(card);

        return Unit.INSTANCE;
    }
}
