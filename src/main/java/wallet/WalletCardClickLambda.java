/*
 * A one-argument function handed to a card row. The argument must be a non-null Card but is
 * otherwise unused. The captured card and position go to the adapter's onItemClickListener, which
 * is read at click time, so a listener assigned after binding still applies.
 */
package wallet;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class WalletCardClickLambda extends Lambda implements Function1 {
    public final WalletCardAdapter adapter;
    public final WalletCard.Card card;
    public final int position;

    public WalletCardClickLambda(WalletCardAdapter adapter, WalletCard.Card card, int position) {
        super(1);
        this.adapter = adapter;
        this.card = card;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WalletCard.Card) obj, "it");
        Function2 onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener == null) {
            // This call always throws, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
            throw null;
        }
        onItemClickListener.invoke(card, position);
        return Unit.INSTANCE;
    }
}
