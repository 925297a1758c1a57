/*
 * Click listener that sends a tap on a coupon row to one of the callbacks held by its
 * CouponViewHolder, choosing by the action code fixed at construction. Action 0 passes the clicked
 * view and the coupon to onItemClick; any other code passes only the coupon to onRedeem. When the
 * chosen callback is missing, the click does nothing.
 */
package app.coupons.rewards;

import android.view.View;

import com.evbevo.minor.tcc.model.coupon.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CouponClickListener implements View.OnClickListener {
    // 0 opens the coupon details, any other value redeems the coupon
    public final int action;
    public final CouponViewHolder holder;
    public final Coupon coupon;

    public CouponClickListener(CouponViewHolder holder, Coupon coupon, int action) {
        super();
        this.action = action;
        this.holder = holder;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View it) {
        // The adapter builds two listeners for each bound row, one with code 0 for details and one
        // with code 1 for redeem.
        switch (action) {
            case 0: {
                CouponViewHolder viewHolder = holder;
                Coupon item = coupon;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Function2<View, Coupon, Unit> onItemClick = viewHolder.onItemClick;
                // Callbacks are captured when the holder is created, so a listener set on the
                // adapter later does not reach this row.
                if (onItemClick != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    onItemClick.invoke(it, item);
                }
                return;
            }
            default: {
                CouponViewHolder viewHolder = holder;
                Coupon item = coupon;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Function1<Coupon, Unit> onRedeem = viewHolder.onRedeem;
                if (onRedeem != null) {
                    onRedeem.invoke(item);
                }
                return;
            }
        }
    }
}
