/*
 * Injection hook that the generated component is cast to for MobileChangeActivity.
 */
package app.mobile.change;

import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeActivity;

public interface MobileChangeActivityInjector {
    void injectActivity(MobileChangeActivity activity);
}
