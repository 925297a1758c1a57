/*
 * Declares the injection method that the PIN access fragment's component is cast to.
 */
package pin;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

public interface PinAccessFragmentInjector {
    void inject(PINAccessFragment fragment);
}
