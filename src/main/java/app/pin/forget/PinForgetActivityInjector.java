/*
 * Listener that injects the forget-PIN activity's dependencies when its context first becomes
 * available.
 */
package app.pin.forget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetActivity;

public class PinForgetActivityInjector implements OnContextAvailableListener {

    public final PinForgetBaseActivity activity;

    public PinForgetActivityInjector(PinForgetBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's injected flag turns later callbacks into no-ops, so injection runs at
        // most once per instance. The cast fails for any subclass other than PINForgetActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((PinForgetActivityInjection) activity.generatedComponent())
                    .injectActivity((PINForgetActivity) activity);
        }
    }
}
