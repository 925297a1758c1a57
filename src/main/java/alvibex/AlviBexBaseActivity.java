/*
 * Gives the activity its Hilt component, created lazily on first request, and wraps the default
 * ViewModel factory with Hilt's. Injection itself is done by the InjectionContextListener
 * registered in the constructor, which calls generatedComponent and sets injected so that it runs
 * once.
 */
package alvibex;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base class of AlviBexActivity; injects it once a context is available.
public abstract class AlviBexBaseActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile, so a manager written under the lock is seen by threads that read it in the
     * unlocked first check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * InjectionContextListener reads and sets this flag, so later context callbacks do not inject
     * a second time.
     */
    public boolean injected = false;

    public AlviBexBaseActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: only the first caller that finds no manager creates one, and
            // callers that find one skip the lock.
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
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

}
