/*
 * Gives the product activity Hilt injection: the constructor registers a ContextAvailableListener
 * that injects once a context exists, and the activity component is built lazily on first request.
 * View models from the default factory go through Hilt's activity factory.
 */
package app.product;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseProductActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseProductActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to the others, and the lock is only taken until the first manager exists.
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
