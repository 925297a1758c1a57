/*
 * Declares the injection entry point that PinChangeExistingFragmentBase calls on its generated
 * component.
 */
package app.pin.verify;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingFragment;

public interface PinChangeExistingComponent {
    void injectExistingFragment(PINChangeExistingFragment pINChangeExistingFragment);
}
