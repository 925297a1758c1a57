/*
 * Runs Hilt injection for the agreement activity. The activity registers this listener in its
 * constructor. The listener then casts the activity's generated component to the activity
 * injector.
 */
package app.agreement.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.agreement.AgreementActivity;

public class AgreementActivityContextListener implements OnContextAvailableListener {
    public final AgreementHiltActivity activity;

    public AgreementActivityContextListener(AgreementHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        AgreementHiltActivity activity = this.activity;
        // The shared injected flag is set before injecting, so any later context callback skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((AgreementActivityInjector) activity.generatedComponent()).inject((AgreementActivity) activity);
        }
    }

}
