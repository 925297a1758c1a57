/*
 * Injection entry point that the rewards activity's generated component is cast to in order to
 * fill a RewardsPointsEarningActivity.
 */
package app.rewards.earning;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningActivity;

public interface RewardsActivityInjector {
    void injectRewardsActivity(RewardsPointsEarningActivity activity);
}
