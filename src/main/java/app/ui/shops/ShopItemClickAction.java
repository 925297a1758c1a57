package app.ui.shops;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import ng.o_2;

import r9.c9_2;

import yg.p_2;
import yg.q_2;

import zg.i_2;

/**
 * Click callback with two arguments that forwards a shop tap, with this item's shop and position,
 * to the adapter listener.
 */
public final class ShopItemClickAction extends i_2 implements p_2 {
    public final ShopsAdapter adapter;
    public final ShopsListModel.Shop shop;
    public final int position;
    public ShopItemClickAction(ShopsAdapter adapter, ShopsListModel.Shop shop, int i) {
        super(2);
        this.adapter = adapter;
        this.shop = shop;
        this.position = i;
    }
    @Override
    public Object s(Object clickedShop, Object clickAction) {
        String action = (String) clickAction;
        q_2<? super ShopsListModel.Shop, ? super Integer, ? super String, o_2> listener = this.adapter.clickListener;
        // The listener must be set before any click; otherwise c9_2.r is called with its name and
        // a NullPointerException follows.
        if (listener == null) {
            c9_2.r("onItemClick");
            throw null;
        }
        // The position is the one captured at bind time, not re-read at click time.
        listener.r(this.shop, Integer.valueOf(this.position), action);
        return o_2.a;
    }
}
