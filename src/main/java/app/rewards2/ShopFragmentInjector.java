/*
 * The injection entry point that ShopHiltFragmentBase casts its Hilt component to so it can inject
 * a RewardsFragment.
 */
package app.rewards2;

public interface ShopFragmentInjector {
    void injectShopFragment(RewardsFragment fragment);
}
