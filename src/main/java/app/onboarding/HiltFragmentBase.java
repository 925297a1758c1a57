/*
 * Gives a fragment a Hilt component and a context wrapper, and injects it once when it attaches.
 * Either onAttach overload first builds the wrapper from the host context, then gets the lazily
 * created component and injects through FragmentEntryPoint. getContext and onGetLayoutInflater
 * hand out the wrapper instead of the raw host context. The injected flag keeps the two attach
 * paths from injecting twice.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of OnBoardingFragment that holds its component and context wrapper.
 */
public abstract class HiltFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in generatedComponent shows other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Reads super.getContext(), not the overridden getContext(), which would call back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  public void injectIfNeeded() {
    if (injected) {
      return;
    }
    // Set before injecting, so a later attach through either overload skips injection.
    injected = true;
    ((FragmentEntryPoint) generatedComponent()).injectFragment((OnBoardingFragment) this);
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with this message when the fragment is attached again to an activity other than the
    // one its existing wrapper belongs to.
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
    // Returns null only while there is no host context and no wrapper has been made yet. Once the
    // wrapper exists, it is returned even if the host context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
