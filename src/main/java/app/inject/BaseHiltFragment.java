/*
 * Base fragment that builds a Hilt fragment component on demand, injects itself on attach, and
 * exposes a Hilt context wrapper as both its context and its inflater source. Each onAttach
 * overload creates the wrapper first and then calls injectOnce, which casts the component to
 * FragmentInjector. The wrapper and the component manager are each created once and then reused.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.TransactionHistoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

  /**
   * The FragmentComponent manager
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A lock used in a double checked locking in order to lazily initialize the
   * component manager.
   */
  public final Object componentLock = new Object();


  /**
   * Guards injectOnce so that a second attach, or reaching both onAttach overloads, injects only
   * once.
   */
  public boolean injected = false;

  /**
   * Null until the first attach or getContext call; after that it is the context this fragment
   * hands out.
   */
  public ContextWrapper contextWrapper;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectOnce() {
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector) generatedComponent())
          .inject((TransactionHistoryFragment)this);
    }
  }

  @Override

  public void onAttach(Activity activity) {
    // the base implementation marks the attach callback as handled
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity fails here, since the existing wrapper was built around
    // the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override

  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override

  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater with the fragment component so that views inflated from it can reach Hilt
    // bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null before attach, as the base class does, instead of wrapping a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
