/*
 * RecyclerView list adapter that shows coupons and diffs submitted lists with CouponComparator.
 * Each row is a data-bound coupon_rewards_item layout held in a CouponViewHolder. Binding a row
 * fills in the coupon, the language taken from the row's context, and two click listeners that
 * route to the item-click and redeem callbacks. Those callbacks are set on the adapter and copied
 * into each holder when it is created.
 */
package app.coupons.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponItemBinding2;
import app.network.error.AppExtensionsKt;
import app.ui.shops.ViewInflaters;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.coupon.CouponComparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CouponRewardsAdapter extends ListAdapter {
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders built
     * earlier keep the old value.
     */
    public Function2<? super View, ? super Coupon, Unit> onItemClick;

    public Function1<? super Coupon, Unit> onRedeem;

    public CouponRewardsAdapter() {
        super(CouponComparator.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Coupon item = (Coupon) getItem(position);
        // A null item leaves a recycled row showing whatever it was last bound to.
        if (item != null) {
            CouponItemBinding2 binding = viewHolder.binding;
            binding.setCoupon(item);
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            binding.setLanguage(AppExtensionsKt.getLanguage(context));
            binding.setDetailsClickListener(new CouponClickListener(viewHolder, item, 0));
            binding.setRedeemClickListener(new CouponClickListener(viewHolder, item, 1));
            // Applies the new values now rather than on the next frame, so a recycled row does not
            // briefly show the previous coupon.
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = ViewInflaters.getInflater(viewGroup, "parent");
        CouponItemBinding2 binding = (CouponItemBinding2) DataBindingUtil.inflate(inflater, R.layout.coupon_rewards_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new CouponViewHolder(binding, this.onItemClick, this.onRedeem);
    }

    public void setOnItemClickListener(Function2 listener) {
        onItemClick = listener;
    }

    public void setOnCouponUseListener(Function1 listener) {
        onRedeem = listener;
    }
}
