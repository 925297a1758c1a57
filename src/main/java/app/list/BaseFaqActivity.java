/*
 * Gives the FAQ activity a lazily built Hilt activity component and injects it once. The
 * constructor registers a FaqActivityInjector, which checks and sets the public injected flag when
 * the context becomes available and then calls generatedComponent(). ViewModels come from a Hilt
 * factory wrapped around the default one.
 */
package app.list;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseFaqActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile, so a thread that passes the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFaqActivity() {
        addOnContextAvailableListener(new FaqActivityInjector(this));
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
