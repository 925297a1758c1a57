/*
 * Hilt base class for the wallet pay activity. It creates the activity component lazily with
 * double-checked locking, and it registers an injector in its constructor, so injection happens
 * once when the activity's context becomes available. The injected flag and the component manager
 * are shared with WalletPayActivityInjector.
 */
package wallet.pay;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WalletPayActivityBase extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WalletPayActivityBase() {
        // Registering in the constructor means the listener already exists when creation makes the
        // context available, which is before subclasses use injected members.
        addOnContextAvailableListener(new WalletPayActivityInjector(this));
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
        // Hilt's activity view model factory is tried first, and the superclass factory is the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
