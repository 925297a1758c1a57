/*
 * A base activity that builds its Hilt ActivityComponentManager lazily and injects itself once,
 * through a ContextAvailableListener registered in the constructor. View models come from Hilt's
 * activity factory wrapped around the default one.
 */
package app.renlador.hilt;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    // Used to inject the activity once
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock make racing threads create
        // a single manager, and the unlocked check keeps later calls cheap.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
