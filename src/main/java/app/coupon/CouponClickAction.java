/*
 * Item-click callback for the coupon list: it ignores the clicked view and launches the fragment's
 * result launcher with the coupon's id, so the outcome arrives through that launcher's result
 * callback.
 */
package app.coupon;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.evbevo.minor.tcc.model.coupon.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponClickAction extends Lambda implements Function2 {
    public final CouponListFragment fragment;

    @Override
    public Object invoke(Object view, Object coupon) {
        View noName_0 = (View) view;
        Coupon coupon2 = (Coupon) coupon;
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter(coupon2, "coupon");
        CouponListFragment couponListFragment = fragment;
        Integer id = coupon2.getId();
        ActivityResultLauncher<Integer> activityResultLauncher = couponListFragment.resultLauncher;
        // The id is passed on as it is, even when null, and no launch options are given.
        activityResultLauncher.launch(id, null);

        return Unit.INSTANCE;
    }

    public CouponClickAction(CouponListFragment couponListFragment) {
        super(2);
        this.fragment = couponListFragment;
    }
}
