/*
 * Forwards a click on a shop row to the view holder's item callback, tagged with a string that
 * tells the direction button apart from the row itself. The holder's callback must be set before
 * the first click.
 */
package app.ui.shops;

import android.view.View;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ShopClickListener implements View.OnClickListener {
    public final ShopViewHolder viewHolder;
    public final ShopsListModel.Shop shop;
    // 0 reports a tap on the directions button, any other value a tap on the whole item.
    public final int action;
    public ShopClickListener(ShopViewHolder viewHolder, ShopsListModel.Shop shop, int action) {
        this.viewHolder = viewHolder;
        this.shop = shop;
        this.action = action;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ShopViewHolder shopViewHolder = this.viewHolder;
                ShopsListModel.Shop item = this.shop;
                Function2 onClick = shopViewHolder.getOnItemClick();
                // An unset callback raises Kotlin's UninitializedPropertyAccessException naming
                // onClick, so the throw after it is never reached.
                if (onClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClick");
                    throw null;
                }
                // A null shop is replaced by an empty Shop so the callback never sees null. For
                // example, action 0 with a null shop sends a new Shop and "onDirection"; action 5
                // sends "onRootView".
                onClick.invoke(item == null ? new ShopsListModel.Shop() : item, "onDirection");
                return;
            }
            default: {
                ShopViewHolder shopViewHolder = this.viewHolder;
                ShopsListModel.Shop item = this.shop;
                Function2 onClick = shopViewHolder.getOnItemClick();
                if (onClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClick");
                    throw null;
                }
                onClick.invoke(item == null ? new ShopsListModel.Shop() : item, "onRootView");
                return;
            }
        }
    }
}
