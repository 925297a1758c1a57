/*
 * Hilt entry point that injects a StatusFragment.
 */
package app.ui.status;

import com.evbevo.minor.tcc.ui.status.StatusFragment;

public interface StatusFragmentInjector {

    void inject(StatusFragment fragment);
}
