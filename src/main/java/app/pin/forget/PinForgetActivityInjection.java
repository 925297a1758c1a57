/*
 * Declares the one method the activity's dependency component uses to inject the forget-PIN
 * activity.
 */
package app.pin.forget;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetActivity;

public interface PinForgetActivityInjection {

    void injectActivity(PINForgetActivity activity);
}
