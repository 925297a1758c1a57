/*
 * Gives an activity a lazily built Hilt component and member injection that runs once its context
 * is available. The constructor registers a LanguageSettingInjector that shares the injected flag,
 * and ViewModels come from Hilt's activity factory layered over the default one.
 */
package ui.language;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    public HiltActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new LanguageSettingInjector(this));
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile read skips locking once the manager is set, and the second
        // check inside the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    ActivityComponentManager manager = new ActivityComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
