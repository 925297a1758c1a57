/*
 * Adds Hilt injection to a base activity that must be a RegisterActivity. The constructor
 * registers a listener that injects the activity once its context becomes available. The component
 * manager behind that injection is built lazily on first use, and ViewModel lookups go through
 * Hilt's activity factory.
 */
package app.register;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseRegisterActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that threads skipping the lock in generatedComponent see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BaseRegisterActivity() {
        addOnContextAvailableListener(new RegisterInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
