/*
 * Activity base that lazily creates a Hilt ActivityComponentManager, registers a listener that
 * injects the activity once its context exists, and routes default ViewModel creation through
 * Hilt's factories.
 */
package app.rewards.history;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new HistoryActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
