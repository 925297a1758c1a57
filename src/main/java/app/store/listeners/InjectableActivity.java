/*
 * Base activity that lazily builds one Hilt ActivityComponentManager and, from its constructor,
 * registers the listener that injects it once a context is available. Its default view-model
 * factory is wrapped in Hilt's activity factory.
 */
package app.store.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public boolean injected = false;

    public InjectableActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // arrives.
        addOnContextAvailableListener(new ComponentContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock as a fast path and again inside it, so two threads racing
        // here create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
