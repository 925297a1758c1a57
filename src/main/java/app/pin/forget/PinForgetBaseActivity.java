/*
 * Base activity that wires Hilt injection into the forget-PIN screens. The constructor registers
 * PinForgetActivityInjector as a context listener. When that listener fires, it asks
 * generatedComponent for the component and casts it to PinForgetActivityInjection.
 * generatedComponent builds one ActivityComponentManager lazily per activity.
 */
package app.pin.forget;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseActivity;

public abstract class PinForgetBaseActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    /**
     * Volatile, so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * PinForgetActivityInjector sets this before injecting, so injection happens only once.
     */
    public boolean injected = false;

    public PinForgetBaseActivity() {
        // Registered in the constructor so the listener is in place before the activity's
        // context-available callbacks fire.
        addOnContextAvailableListener(new PinForgetActivityInjector(this));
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
        // Wraps the default factory so Hilt view models get their dependencies, while other view
        // models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
