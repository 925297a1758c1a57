/*
 * A Hilt base for WalletAddCardActivity. The constructor registers WalletAddCardInjectListener,
 * which injects the activity when ComponentActivity reports its context is available. The
 * component manager is created lazily under a lock. View models come from Hilt's activity factory,
 * which wraps the default one.
 */
package app.wallet.addcard;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WalletAddCardHiltActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by WalletAddCardInjectListener so injection happens once per instance.
     */
    public boolean injected = false;

    public WalletAddCardHiltActivity() {
        this.addOnContextAvailableListener(new WalletAddCardInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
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
