/*
 * Injection entry point that the coupon activity's generated component is cast to in order to fill
 * a CouponActivity.
 */
package coupon.activity;

import com.evbevo.minor.tcc.ui.coupon.CouponActivity;

public interface CouponActivityInjector {
    void injectCouponActivity(CouponActivity activity);
}
