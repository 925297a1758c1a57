/*
 * Hilt base for the profile-edit activity. It lazily creates one activity component manager and
 * registers a listener that injects the activity once a context is available. The default
 * view-model factory is wrapped so that view models can come from the component.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.base.BaseActivity;

public abstract class ProfileEditActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ProfileEditActivityBase() {
        // Registered in the constructor so that the listener is in place before any context
        // becomes available.
        addOnContextAvailableListener(new ProfileEditActivityInjector((ProfileEditActivityBase) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and the lock means only one manager is
        // created, even if threads race.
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
