/*
 * Gives the web view fragment a Hilt component and a context wrapper, and injects it once on
 * attach. Both onAttach overloads build the wrapper from the host context, then fetch the lazily
 * created component and inject through WebViewFragmentEntryPoint. getContext and
 * onGetLayoutInflater supply the wrapper rather than the host context. The shared injected flag
 * makes the second attach path a no-op.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.ui.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of WebViewFragment that holds its component and context wrapper.
 */
public abstract class WebViewFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in generatedComponent never hands out a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext() calls this method and would
      // recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  public void injectIfNeeded() {
    if (injected) {
      return;
    }
    // Flagged before injecting, so attaching again through either overload does not inject a
    // second time.
    injected = true;
    ((WebViewFragmentEntryPoint) generatedComponent()).injectFragment((WebViewFragment) this);
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with this message when the fragment is re-attached to an activity other than the one
    // its existing wrapper was built for.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }
  /** Inflates views with the Hilt context wrapper of this fragment. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  /** Returns the Hilt context wrapper instead of the host context. */
  @Override
  public Context getContext() {
    // Null only when there is neither a host context nor a wrapper yet. An existing wrapper is
    // still returned after the host context goes away.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
