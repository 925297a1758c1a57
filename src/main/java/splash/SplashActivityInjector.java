/*
 * The injection entry point that the generated component is cast to for SplashActivity.
 */
package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
