/*
 * Base class that wires the splash activity into Hilt. The constructor registers an
 * ActivityInjectionListener, so injection waits until a context exists. generatedComponent creates
 * one ActivityComponentManager on first use and reuses it afterwards. The default view model
 * factory is wrapped so Hilt can supply view models.
 */
package splash;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared with ActivityInjectionListener, which sets it so that injection runs only one time.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // the component manager is created lazily with double-checked locking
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
