/*
 * Injection target through which a generated component fills a CouponDetailsActivity.
 */
package app.coupon.details;

import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity;

public interface CouponDetailsActivityInjector {
    void inject(CouponDetailsActivity couponDetailsActivity);
}
