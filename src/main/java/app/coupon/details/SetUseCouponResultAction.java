/*
 * Records a use-coupon outcome on the host activity. The coupon id becomes a CouponAction.Use
 * extra under actionCallback, which is set as the result with code 200.
 */
package app.coupon.details;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.model.coupon.CouponAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetUseCouponResultAction extends Lambda implements Function1 {
    public final CouponDetailsFragment fragment;

    public SetUseCouponResultAction(CouponDetailsFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // activity only receives its result here; it is not finished.
        Activity activity = couponDetailsFragment.requireActivity();

        Intent intent = new Intent();
        intent.putExtra("actionCallback", new CouponAction.Use(intValue));
        activity.setResult(200, intent);
        return Unit.INSTANCE;
    }
}
