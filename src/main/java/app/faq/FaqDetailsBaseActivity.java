/*
 * Gives the FAQ details activity its dependency-injection component and injects it. A
 * context-available listener is registered in the constructor, so it runs before the activity is
 * used. That listener calls generatedComponent(), which builds the component manager under a lock
 * on first use. The default view-model factory is wrapped so injected view models can be built.
 */
package app.faq;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import com.evbevo.minor.tcc.ui.contactus.faq.details.FaqDetailsActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the FAQ details activity: builds its component lazily and injects it once, when
 * its first context is available.
 */
public abstract class FaqDetailsBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that reads it as non-null also sees a fully built manager; the
     * double-checked locking in generatedComponent() relies on this.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FaqDetailsBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // Set before injecting, so a later context event does not inject a second time.
                injected = true;
                ((FaqDetailsInjector) generatedComponent()).inject((FaqDetailsActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, because another thread may have built the manager
                // while this one waited.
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
