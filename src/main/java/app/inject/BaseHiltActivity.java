/*
 * Base activity that builds one Hilt activity component on demand, injects itself once a context
 * is available, and routes the default ViewModel factory through Hilt. The listener added in the
 * constructor calls generatedComponent, which creates the component manager under double-checked
 * locking.
 */
package app.inject;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentManager {



  /**
   * A lock used in a double checked locking when creating the componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * The ActivityComponent manager
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Set by WalletHistoryActivityInjector before it injects, so a repeated context-available
   * callback does not inject a second time.
   */
  public boolean injected = false;

  public BaseHiltActivity() {
    super();
    // Registered in the constructor, so injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new WalletHistoryActivityInjector(BaseHiltActivity.this));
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
