/*
 * Bridges a holder's two-argument click callback to the adapter's three-argument listener, adding
 * the row position captured at bind time.
 */
package app.ui.shops;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ShopItemClickAction extends Lambda implements Function2 {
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
    public Object invoke(Object clickedShop, Object clickAction) {
        // The listener gets the shop and position fixed at bind time plus this action string. For
        // example, a row bound at position 3 and tapped on directions reports that shop, 3 and
        // "onDirection".
        String action = (String) clickAction;
        Function3<? super ShopsListModel.Shop, ? super Integer, ? super String, Unit> listener = this.adapter.clickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
            throw null;
        }
        listener.invoke(this.shop, Integer.valueOf(this.position), action);
        return Unit.INSTANCE;
    }
}
