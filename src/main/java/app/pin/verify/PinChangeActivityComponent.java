/*
 * Declares the injection entry point that PinChangeActivityInjector calls on the activity's
 * generated component.
 */
package app.pin.verify;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeActivity;

public interface PinChangeActivityComponent {
    void injectActivity(PINChangeActivity pINChangeActivity);
}
