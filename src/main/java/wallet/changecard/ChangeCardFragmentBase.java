/*
 * Base fragment that connects the change-card fragment to Hilt. On attach it wraps the host
 * context and injects the fragment once. Layout inflaters and getContext go through the same
 * wrapper, and the component manager is created lazily under a lock. The view-model factory is
 * wrapped so view models come from Hilt.
 */
package wallet.changecard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ChangeCardFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context, created once on first attach or first getContext call and
   * reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectIfNeeded so that fields are injected at most once, even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ChangeCardFragmentInjector) generatedComponent()).inject((ChangeCardFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity than the one its wrapper was
    // built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters are wrapped so views inflated by this fragment resolve their context through the
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager.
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
    // Returns null only while the fragment has no host context and no wrapper yet; otherwise
    // callers always get the wrapper.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
