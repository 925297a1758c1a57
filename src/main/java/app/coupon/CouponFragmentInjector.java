package app.coupon;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.coupon.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface CouponFragmentInjector extends app.coupon.FragmentInjector {
}
