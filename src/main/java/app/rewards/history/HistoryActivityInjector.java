/*
 * Context-available listener that injects dependencies into its activity the first time a context
 * becomes available.
 */
package app.rewards.history;

import android.content.Context;

import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryActivity;

public class HistoryActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public HistoryActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns later callbacks into no-ops, so injection happens at most once
        // per activity.
        if (!activity.injected) {
            activity.injected = true;

            RewardsHistoryActivityInjector injector = ((RewardsHistoryActivityInjector) activity.generatedComponent());

            // The cast requires the activity to be a RewardsPointsHistoryActivity.
            injector.injectRewardsHistoryActivity((RewardsPointsHistoryActivity) activity);
        }
    }
}
