/*
 * Runs Hilt injection for the PIN access activity. The activity adds this listener in its
 * constructor. The listener casts the activity's generated component to the PIN access activity
 * injector.
 */
package pin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessActivity;

public class PinAccessActivityContextListener implements OnContextAvailableListener {
    public final PinAccessHiltActivity activity;

    public PinAccessActivityContextListener(PinAccessHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        PinAccessHiltActivity activity = this.activity;
        // The flag flips before injection, so repeated context callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((PinAccessActivityInjector) activity.generatedComponent()).inject((PINAccessActivity) activity);
        }
    }

}
