/*
 * Injection target through which a generated component fills a CouponDetailsFragment's fields.
 */
package app.coupon.details;

public interface CouponDetailsFragmentInjector {
    void injectCouponDetailsFragment(CouponDetailsFragment couponDetailsFragment);
}
