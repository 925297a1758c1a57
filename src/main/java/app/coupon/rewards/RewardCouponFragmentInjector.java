package app.coupon.rewards;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.coupons.rewards.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface RewardCouponFragmentInjector extends app.coupons.rewards.FragmentInjector {
}
