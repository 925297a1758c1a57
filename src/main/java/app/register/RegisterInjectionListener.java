/*
 * Context-available callback that injects its BaseRegisterActivity through the
 * RegisterActivityInjector view of the activity's component, casting the activity to
 * RegisterActivity.
 */
package app.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.register.RegisterActivity;

public class RegisterInjectionListener implements OnContextAvailableListener {

    public final BaseRegisterActivity activity;

    public RegisterInjectionListener(BaseRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's injected flag is set first, so repeated context events inject only once.
        if (!activity.injected) {
            activity.injected = true;
            RegisterActivityInjector injector = ((RegisterActivityInjector) activity.generatedComponent());

            injector.inject((RegisterActivity) activity);
        }
    }
}
