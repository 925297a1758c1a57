/*
 * Component-side entry point that injects dependencies into a rewards points history fragment.
 */
package app.rewards.history;

public interface FragmentInjector {
    void injectFragment(RewardsPointsHistoryFragment fragment);
}
