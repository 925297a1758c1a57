package app.rewards.earning;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

/**
 * Lazily creates its component manager and registers the injection listener while it is being
 * constructed.
 */
public abstract class InjectableRewardsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableRewardsActivity() {
        t(new RewardsActivityContextListener(this));
    }

    @Override
    public final Object g() {
        // Double-checked locking on componentLock. The volatile field makes the manager, once
        // created, visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public ViewModelProvider.Factory j() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.j());
    }
}
