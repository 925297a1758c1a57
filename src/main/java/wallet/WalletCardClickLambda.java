package wallet;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import ng.o_2;

import r9.c9_2;

import yg.l_2;
import yg.p_2;

import zg.i_2;

/**
 * Click callback for one card that forwards the captured card and position to the adapter's
 * listener.
 */
public final class WalletCardClickLambda extends i_2 implements l_2 {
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
    public Object u(Object obj) {
        c9_2.i((WalletCard.Card) obj, "it");
        p_2 onItemClickListener = adapter.onItemClickListener;
        // The adapter's listener has to be set before any card is clicked, otherwise this call
        // fails.
        if (onItemClickListener == null) {
            c9_2.r("onItemClick");
            throw null;
        }
        onItemClickListener.s(card, position);
        return o_2.a;
    }
}
