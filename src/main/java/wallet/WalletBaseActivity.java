/*
 * Hilt base for WalletActivity. It builds its ActivityComponentManager lazily on the first
 * generatedComponent call and registers the listener that injects once the context is available.
 * It also routes default view model creation through Hilt's factory.
 */
package wallet;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class WalletBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public WalletBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new WalletActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field means concurrent first calls still create
        // only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
