/*
 * Builds its Hilt component lazily and injects itself through ActivityComponentListener once its
 * context is available. The component manager is created with double-checked locking on
 * componentLock. The default ViewModel factory is wrapped so that Hilt can supply view models.
 */
package app.ui.contactus;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class BaseHiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor, so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityComponentListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked check see a manager published by another thread.
        // The second check inside the lock stops two managers from being created.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
