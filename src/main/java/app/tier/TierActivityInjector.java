package app.tier;

import com.evbevo.minor.tcc.ui.tier.TierBenefitsActivity;

/**
 * Injection hook for the tier benefits activity, called once by it when its context is ready.
 */
public interface TierActivityInjector {
    /**
     * Implemented by the activity component; fills the given activity's injected members.
     */
    void injectTierBenefitsActivity(TierBenefitsActivity activity);
}
