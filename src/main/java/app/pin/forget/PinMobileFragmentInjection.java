/*
 * Declares the one method through which the dependency component fills in the fields of a
 * mobile-number fragment.
 */
package app.pin.forget;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;

public interface PinMobileFragmentInjection {

    void injectMobileFragment(PINForgetMobileFragment fragment);
}
