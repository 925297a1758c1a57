/*
 * Base activity that connects the wallet change-card screen to Hilt. The constructor registers a
 * listener that injects the activity once a context exists. The component manager is created
 * lazily under a lock, and the view-model factory is wrapped so Hilt can supply view models.
 */
package wallet.changecard;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChangeCardActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the context listener so injection runs at most once per instance.
   */
  public boolean injected = false;

  public ChangeCardActivityBase() {
    addOnContextAvailableListener(new ChangeCardActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager, and later calls skip the
    // lock.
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
