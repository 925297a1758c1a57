package app.tier;

import tier.TierBenefitsFragment;

/**
 * Injection hook for the tier benefits fragment, called once by its Hilt base.
 */
public interface TierUserFragmentInjector {
    /**
     * Implemented by the fragment component; fills the given fragment's injected members.
     */
    void inject(TierBenefitsFragment fragment);
}
