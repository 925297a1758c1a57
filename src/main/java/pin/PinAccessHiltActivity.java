/*
 * Base for the PIN access activity that provides its Hilt component and view-model factory. Its
 * constructor registers a context listener that injects once. generatedComponent lazily creates an
 * ActivityComponentManager under double-checked locking and returns its component.
 */
package pin;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PinAccessHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the first, unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written by the context listener right before injection and never cleared here.
     */
    public boolean injected = false;

    public PinAccessHiltActivity() {
        addOnContextAvailableListener(new PinAccessActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
