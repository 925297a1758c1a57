/*
 * Starting onCardSelected value for the card adapter: it ignores the card and returns Unit, but
 * still throws for a null card.
 */
package app.cards.manage;

import com.evbevo.minor.tcc.model.card.Card;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpCardSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpCardSelectHandler INSTANCE = new NoOpCardSelectHandler();
    public NoOpCardSelectHandler() { super(1); }

    @Override
    public Object invoke(Object p1) {
        Card it = (Card) p1;
        Intrinsics.checkNotNullParameter(
                it, "it");
        return Unit.INSTANCE;
    }
}
