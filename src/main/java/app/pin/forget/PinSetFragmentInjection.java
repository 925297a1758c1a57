/*
 * Declares the one method through which the dependency component fills in the fields of a PIN-set
 * fragment.
 */
package app.pin.forget;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetFragment;

public interface PinSetFragmentInjection {

    void injectSetFragment(PINForgetSetFragment fragment);
}
