/*
 * Listens for an activity's context becoming available and, the first time, casts the activity's
 * generated component to StoreViewCallback and passes it the activity as a StoreActivity.
 */
package app.store.listeners;

import android.content.Context;

import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;

public class ComponentContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ComponentContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // Injects the activity once, on the first available context
        if (!activity.injected) {
            // The flag is set before the call, so any later context callback on the same activity
            // skips this block.
            activity.injected = true;
            ((StoreViewCallback) activity.generatedComponent()).onStoreReady((StoreActivity) activity);
        }
    }
}
