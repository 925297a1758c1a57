/*
 * Opens the coupon details screen for a selected coupon. It receives the clicked view and the
 * coupon, checks that both are non-null, and uses only the coupon, whose id is passed to
 * CouponDetailsActivity through an Intent started from the pay fragment.
 */
package wallet.pay;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CouponSelectedHandler extends Lambda implements Function2 {
    public final PayFragment fragment;

    public CouponSelectedHandler(PayFragment payFragment) {
        super(2);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke(Object viewItem, Object coupon) {
        View view = (View) viewItem;
        Coupon coupon2 = (Coupon) coupon;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(coupon2, "coupon");
        PayFragment payFragment = this.fragment;
        Integer id = coupon2.getId();
        int i = PayFragment.CLASS_INIT;
        Objects.requireNonNull(payFragment);
        // The Intent is built on the fragment's context. This context is the component wrapper
        // from PayFragmentBase when the fragment extends it.
        Intent intent = new Intent(payFragment.getContext(), CouponDetailsActivity.class);
        // The id is put as a boxed Integer under "couponId". A coupon with a null id still opens
        // the screen, and that screen must then handle the missing value.
        intent.putExtra("couponId", id);
        payFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
