package app.rewards;

/**
 * Injection hook for the points details fragment, called once by its Hilt base.
 */
public interface RewardsFragmentInjector {
    /**
     * Implemented by the fragment component; fills the given fragment's injected members.
     */
    void inject(RewardsPointsDetailsFragment fragment);
}
