/*
 * Injection entry point that InjectableFragment casts its generated component to in order to fill
 * a RewardsPointsEarningFragment.
 */
package app.rewards.earning;

public interface CouponListFragmentInjector {
    void injectCouponListFragment(RewardsPointsEarningFragment fragment);
}
