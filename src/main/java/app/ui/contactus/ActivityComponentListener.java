/*
 * Injects the members of the contact-us activity the first time a context becomes available, using
 * the Hilt component from BaseHiltActivity. The activity's injected flag stops later callbacks
 * from injecting again.
 */
package app.ui.contactus;

import android.content.Context;

import com.evbevo.minor.tcc.ui.contactus.ContactUsActivity;

public class ActivityComponentListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityComponentListener(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.activity;
        // The flag is set before injecting, so a repeated callback is skipped. The cast means this
        // only works when the activity is a ContactUsActivity.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            ((ContactUsInjector) baseHiltActivity.generatedComponent()).injectContactUsActivity((ContactUsActivity) baseHiltActivity);
        }
    }
}
