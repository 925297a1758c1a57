/*
 * Gives the main activity a lazily built Hilt activity component and injects it once. The
 * constructor registers a MainActivityInjector, which checks and sets the public injected flag
 * when the context becomes available and then calls generatedComponent(). ViewModels come from a
 * Hilt factory wrapped around the default one.
 */
package app.ui.main;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseMainActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by MainActivityInjector, so a repeated context callback does not inject a
     * second time.
     */
    public boolean injected = false;

    public BaseMainActivity() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
