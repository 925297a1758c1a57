/*
 * Runs when the activity's context becomes available and injects the activity through its
 * generated component, using the activity's injected flag so this happens only once.
 */
package alvibex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.card.picker.AlviBexActivity;

public class InjectionContextListener implements OnContextAvailableListener {

    public final AlviBexBaseActivity activity;

    public InjectionContextListener(
            AlviBexBaseActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback skips injection.
            activity.injected = true;
            ((AlviBexActivityInjector) activity.generatedComponent()).injectAlviBexActivity((AlviBexActivity) activity);
        }
    }
}
