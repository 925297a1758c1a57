/*
 * A context-available listener that runs the activity's member injection through its generated
 * component, casting the activity to ProfileEditActivity for that call.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditActivity;

public class ProfileEditActivityInjector implements OnContextAvailableListener {
    public final ProfileEditActivityBase activity;

    public ProfileEditActivityInjector(ProfileEditActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }

        // The flag is set before injecting, so repeated context callbacks skip injection.
        activity.injected = true;
        ((ProfileEditActivityInjector2) activity.generatedComponent()).injectProfileEditActivity((ProfileEditActivity) activity);
    }
}
