/*
 * Base for the agreement activity that supplies its Hilt component and its view-model factory. The
 * constructor registers a context listener, which injects the activity once. generatedComponent
 * builds an ActivityComponentManager lazily under double-checked locking and returns that
 * manager's component.
 */
package app.agreement.di;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AgreementHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context listener just before injection and never reset here.
     */
    public boolean injected = false;

    public AgreementHiltActivity() {
        addOnContextAvailableListener(new AgreementActivityContextListener(this));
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
