/*
 * Base for the mobile-change activity that ties it to a Hilt activity component. The activity
 * component is created lazily and shared with MobileChangeContextListener, which reads it when the
 * first context arrives. View models come from Hilt's factory layered over the BaseActivity
 * default.
 */
package app.mobile.change;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MobileChangeHiltActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Built on first use with double-checked locking on componentLock; volatile so other threads
     * see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by MobileChangeContextListener, so injection happens once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call returns the component from the single manager created above.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity through {@link MobileChangeContextListener} once a context is available. */
    public MobileChangeHiltActivity() {
        // Registered in the constructor, so the listener is already in place before the context
        // becomes available.
        addOnContextAvailableListener(new MobileChangeContextListener(this));
    }
}
