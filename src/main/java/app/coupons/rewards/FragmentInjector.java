package app.coupons.rewards;

/**
 * This is an entry point to access Hilt generated dependency graph
 */
public interface FragmentInjector {
    /**
     * Called once per fragment instance, guarded by BaseHiltFragment.injected.
     */
    void injectCouponRewardsFragment(CouponRewardsFragment fragment);
}
