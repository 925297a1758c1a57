/*
 * Declares the injection entry point that PinChangeNewFragmentBase calls on its generated
 * component.
 */
package app.pin.verify;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewFragment;

public interface PinChangeNewComponent {
    void injectNewFragment(PINChangeNewFragment pINChangeNewFragment);
}
