/*
 * Context-available listener that PinChangeActivityBase registers. It casts the activity's
 * generated component to PinChangeActivityComponent and injects the activity through it.
 */
package app.pin.verify;

import android.content.Context;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PinChangeActivityInjector implements OnContextAvailableListener {
    public final PinChangeActivityBase activity;

    public PinChangeActivityInjector(PinChangeActivityBase pinChangeActivityBase) {
        this.activity = pinChangeActivityBase;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        PinChangeActivityBase activity = this.activity;
        // The flag is set before injecting, so a repeated callback does not inject again. The cast
        // means only PINChangeActivity may extend the base.
        if (!activity.injected) {
            activity.injected = true;
            ((PinChangeActivityComponent) activity.generatedComponent()).injectActivity((PINChangeActivity) activity);
        }
    }
}
