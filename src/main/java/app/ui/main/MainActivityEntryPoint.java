/*
 * Injection entry point that MainActivityInjector calls with the activity cast to MainActivity.
 */
package app.ui.main;

import com.evbevo.minor.tcc.ui.main.MainActivity;

public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
