/*
 * Hilt base for the card-manage activity: it creates the activity component lazily and registers,
 * at construction, the listener that injects the activity once a context is available.
 */
package app.cards.manage;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseActivity;

public abstract class CardManageActivityBase extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent first calls
     * to generatedComponent create only one manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjectionListener just before it injects, so injection happens once.
     */
    public boolean injected = false;

    public CardManageActivityBase() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
