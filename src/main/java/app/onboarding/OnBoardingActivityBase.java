/*
 * Holds the Hilt component of the onboarding activity and starts its injection. The constructor
 * registers an OnBoardingActivityInjector, which injects once the activity's context is available.
 * The component manager is created on the first call to generatedComponent.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

/** Hilt base class of OnBoardingActivity that holds its component. */
public abstract class OnBoardingActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile for the double-checked locking in generatedComponent.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public OnBoardingActivityBase() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new OnBoardingActivityInjector(this));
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
