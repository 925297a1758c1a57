/*
 * Injection entry point the fragment component is cast to, so BaseCouponFragment can inject a
 * CouponListFragment.
 */
package app.coupon;

public interface FragmentInjector {
    void inject(CouponListFragment couponListFragment);
}
