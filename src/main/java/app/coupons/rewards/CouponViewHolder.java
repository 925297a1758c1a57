/*
 * Holds a row's data binding together with the item-click and redeem callbacks that the adapter
 * held when the row was created; CouponClickListener reads these callbacks on each tap.
 */
package app.coupons.rewards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.coupon.Coupon;

import app.databinding.CouponItemBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponItemBinding2 binding;

    public final Function2<View, Coupon, Unit> onItemClick;

    public final Function1<Coupon, Unit> onRedeem;

    public CouponViewHolder(CouponItemBinding2 binding, Function2<? super View, ? super Coupon, Unit> onItemClick, Function1<? super Coupon, Unit> onRedeem) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = (Function2<View, Coupon, Unit>) onItemClick;
        this.onRedeem = (Function1<Coupon, Unit>) onRedeem;
    }
}
