/*
 * Declares the injection entry point that PinChangeConfirmFragmentBase calls on its generated
 * component.
 */
package app.pin.verify;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;

public interface PinChangeConfirmComponent {
    void injectConfirmFragment(PINChangeConfirmFragment pINChangeConfirmFragment);
}
