package app.mobile.change;

import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;

/**
 * Injection hook that the generated component is cast to for MobileChangeNewFragment.
 */
public interface MobileChangeNewFragmentInjector {
    void injectNewFragment(MobileChangeNewFragment fragment);
}
