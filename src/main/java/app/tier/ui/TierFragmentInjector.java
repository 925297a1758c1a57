/*
 * The injection entry point that TierHiltFragmentBase casts its Hilt component to so it can inject
 * a TierBenefitsInfoFragment.
 */
package app.tier.ui;

public interface TierFragmentInjector {
    void injectTierFragment(TierBenefitsInfoFragment fragment);
}
