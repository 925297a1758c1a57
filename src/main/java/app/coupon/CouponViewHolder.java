/*
 * Row holder for one coupon, keeping the inflated binding, whose root becomes the item view, and
 * the click callback to call with a view and a coupon.
 */
package app.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.coupon.Coupon;

import app.databinding.CouponDetailsBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CouponDetailsBindingBase binding;
    public final Function2<View, Coupon, Unit> onClick;

    public CouponViewHolder(CouponDetailsBindingBase couponDetailsBindingBase, Function2<? super View, ? super Coupon, Unit> function2) {
        super(couponDetailsBindingBase.getRoot());
        this.binding = couponDetailsBindingBase;
        // The unchecked cast holds because a function that accepts supertypes of View and Coupon
        // also accepts View and Coupon.
        this.onClick = (Function2<View, Coupon, Unit>) function2;
    }
}
