/*
 * Declares the one method through which the dependency component fills in the fields of a
 * PIN-confirm fragment.
 */
package app.pin.forget;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;

public interface PinConfirmFragmentInjection {

    void injectConfirmFragment(PINForgetConfirmFragment fragment);
}
