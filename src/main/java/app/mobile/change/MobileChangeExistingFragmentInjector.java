package app.mobile.change;

import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;

/**
 * Injection hook that the generated component is cast to for MobileChangeExistingFragment.
 */
public interface MobileChangeExistingFragmentInjector {
    void injectExistingFragment(MobileChangeExistingFragment fragment);
}
