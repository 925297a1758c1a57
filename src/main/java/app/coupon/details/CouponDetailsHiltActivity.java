/*
 * Base activity that owns a lazily created ActivityComponentManager and registers a context
 * listener in its constructor. Injection therefore happens when the context becomes available
 * rather than at construction. ViewModels created through the default factory are routed through
 * Hilt's activity factory.
 */
package app.coupon.details;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CouponDetailsHiltActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public CouponDetailsHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new CouponDetailsActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager only once, even when
        // several threads ask for it at the same time.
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
