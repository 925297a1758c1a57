/*
 * Injects a BaseMainActivity, which must be a MainActivity, once its context becomes available.
 * The activity's injected flag makes repeated callbacks do nothing.
 */
package app.ui.main;

import android.content.Context;

import com.evbevo.minor.tcc.ui.main.MainActivity;

public class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseMainActivity activity;

    public MainActivityInjector(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseMainActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityEntryPoint) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
