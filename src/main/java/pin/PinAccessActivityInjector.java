/*
 * Declares the injection method that the PIN access activity's component is cast to.
 */
package pin;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessActivity;

public interface PinAccessActivityInjector {
    void inject(PINAccessActivity activity);
}
