/*
 * Registered by InjectableActivity's constructor, this listener performs member injection on the
 * splash activity when its context becomes available. It uses the generated component, cast to
 * SplashActivityInjector. The activity's injected flag is set before inject runs, so later context
 * callbacks skip injection. The cast requires the activity to be a SplashActivity.
 */
package splash;

import android.content.Context;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * Injects the splash activity once its context becomes available.
 */
public class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = activity;
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((SplashActivityInjector) injectableActivity.generatedComponent()).inject((SplashActivity) injectableActivity);
        }
    }
}
