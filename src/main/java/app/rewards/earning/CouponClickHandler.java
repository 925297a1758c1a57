/*
 * Two-argument click callback that opens the coupon details screen. It ignores the clicked view,
 * reads the coupon's id and starts CouponDetailsActivity with that id under the "couponId" extra.
 */
package app.rewards.earning;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CouponClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RewardsPointsEarningFragment fragment;

    public CouponClickHandler(RewardsPointsEarningFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object obj) {
        View clickedView = (View) view;
        Coupon coupon = (Coupon) obj;
        Intrinsics.checkNotNullParameter(clickedView, "$noName_0");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        RewardsPointsEarningFragment fragment = this.fragment;
        Integer id = coupon.getId();
        // Throws NullPointerException on a null fragment before any Intent is built.
        Objects.requireNonNull(fragment);
        // The Intent is built on the fragment's context, which InjectableFragment returns as its
        // Hilt context wrapper.
        Intent intent = new Intent(fragment.getContext(), CouponDetailsActivity.class);
        intent.putExtra("couponId", id);
        fragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
