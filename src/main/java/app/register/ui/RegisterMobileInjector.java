package app.register.ui;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;

/**
 * Injects RegisterMobileFragment; HiltRegisterMobileBase casts its component to this type.
 */
public interface RegisterMobileInjector {
    /**
     * Fills the fragment's injected members in place; nothing is returned.
     */
    void injectRegisterMobile(RegisterMobileFragment fragment);
}
