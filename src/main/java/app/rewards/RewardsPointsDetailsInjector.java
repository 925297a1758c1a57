package app.rewards;

import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsActivity;

/**
 * Injection hook for the points details activity, called once by its Hilt base.
 */
public interface RewardsPointsDetailsInjector {
    /**
     * Implemented by the activity component; fills the given activity's injected members.
     */
    void inject(RewardsPointsDetailsActivity activity);
}
