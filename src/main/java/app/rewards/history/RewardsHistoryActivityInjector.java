/*
 * Component-side entry point that injects dependencies into a rewards points history activity.
 */
package app.rewards.history;

import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryActivity;

public interface RewardsHistoryActivityInjector {

    void injectRewardsHistoryActivity(RewardsPointsHistoryActivity activity);

}
