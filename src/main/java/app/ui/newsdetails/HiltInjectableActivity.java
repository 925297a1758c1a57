/*
 * Hilt base for an activity: the constructor registers a NewsDetailsActivityInjector that injects
 * once the context becomes available. A lazily created ActivityComponentManager supplies the
 * component that injection uses.
 */
package app.ui.newsdetails;

import app.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base Activity class for hilt injectable Activities.
 */

public abstract class HiltInjectableActivity extends BaseActivity implements GeneratedComponentManager  {


    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectableActivity(){
        addOnContextAvailableListener(new NewsDetailsActivityInjector(this));
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the check inside the lock yield a
        // single manager even under concurrent first calls.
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
        // Wraps the default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
