/*
 * Base activity that gives the language-selection screen its dependency component and injects it.
 * The constructor registers a LanguageSelectionInjector, which calls generatedComponent once a
 * context exists. generatedComponent lazily creates a single ActivityComponentManager with
 * double-checked locking on the volatile field under componentLock.
 */
package app.language;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class BaseLanguageSelectionActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseLanguageSelectionActivity() {
        // Registering here, before any lifecycle callback, lets injection run when
        // ComponentActivity first dispatches context availability.
        addOnContextAvailableListener(new LanguageSelectionInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
