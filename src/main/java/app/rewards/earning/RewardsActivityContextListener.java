/*
 * Context-available listener that injects an InjectableRewardsActivity through its generated
 * component the first time it fires. The activity's injected flag is set first, so later calls do
 * nothing.
 */
package app.rewards.earning;

import android.content.Context;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningActivity;

public class RewardsActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableRewardsActivity activity;

    public RewardsActivityContextListener(InjectableRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableRewardsActivity activity = this.activity;
        if (!activity.injected) {
            // The cast below throws ClassCastException for any subclass other than
            // RewardsPointsEarningActivity.
            activity.injected = true;
            ((RewardsActivityInjector) activity.generatedComponent())
                    .injectRewardsActivity((RewardsPointsEarningActivity) activity);
        }
    }
}
