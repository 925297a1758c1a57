/*
 * Hilt base activity for RewardsPointsEarningActivity. Its constructor registers a listener that
 * injects the activity once its context is available. The component manager is created lazily
 * under double-checked locking, and the default view model factory goes through Hilt.
 */
package app.rewards.earning;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class InjectableRewardsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by RewardsActivityContextListener, so injection runs once even if the context
     * becomes available again.
     */
    public boolean injected = false;

    public InjectableRewardsActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // is attached.
        addOnContextAvailableListener(new RewardsActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner one stops two threads
        // from each creating a manager.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
