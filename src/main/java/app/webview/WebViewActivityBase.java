/*
 * Holds the Hilt component of the web view activity and starts its injection. The constructor
 * registers a WebViewActivityInjector, which injects once the context is available. The component
 * manager is built on the first call to generatedComponent.
 */
package app.webview;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

/** Hilt base class of WebViewActivity that holds its component. */
public abstract class WebViewActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking below publishes a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public WebViewActivityBase() {
    // Registered in the constructor so the listener exists before the context arrives.
    addOnContextAvailableListener(new WebViewActivityInjector(this));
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
