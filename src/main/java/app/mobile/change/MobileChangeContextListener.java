/*
 * Injects the mobile-change activity when its context becomes available, using the activity's
 * injected flag so that later callbacks do nothing.
 */
package app.mobile.change;

import android.content.Context;

import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MobileChangeContextListener implements OnContextAvailableListener {
    public final MobileChangeHiltActivity activity;

    public MobileChangeContextListener(MobileChangeHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting; the cast requires the activity to be a
            // MobileChangeActivity.
            activity.injected = true;
            ((MobileChangeActivityInjector) activity.generatedComponent()).injectActivity((MobileChangeActivity) activity);
        }
    }
}
