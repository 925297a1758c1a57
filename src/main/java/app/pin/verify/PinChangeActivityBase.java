/*
 * Hilt base for the PIN-change activity. Its constructor registers PinChangeActivityInjector, so
 * injection runs from the context-available callback. generatedComponent lazily creates a single
 * ActivityComponentManager that both the injector and the view-model factory rely on.
 */
package app.pin.verify;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PinChangeActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PinChangeActivityBase() {
        addOnContextAvailableListener(new PinChangeActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check under the lock mean at most one manager is
        // created, even when two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
