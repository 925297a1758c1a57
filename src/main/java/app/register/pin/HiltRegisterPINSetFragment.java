/*
 * Provides the same Hilt wiring for the PIN set fragment. Attaching wraps the host context,
 * creates a FragmentComponentManager on first demand, and injects RegisterPINSetFragment through
 * RegisterPINSetFragmentInjector exactly once. Afterwards getContext and layout inflation use the
 * wrapper, and view models come from Hilt's default factory.
 */
package app.register.pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRegisterPINSetFragment
  extends BaseFragment
  implements GeneratedComponentManager
{
  /**
   * Set lazily from the first non-null base context and never cleared, which lets later attaches
   * compare its activity.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Ensures only the first attach injects, whichever onAttach overload runs.
   */
  public boolean injected = false;
  
  public HiltRegisterPINSetFragment() {}
  
  public final void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  
  public void injectIfNeeded()
  {
    if (!injected)
    {
      injected = true;
      ((RegisterPINSetFragmentInjector)generatedComponent()).inject((RegisterPINSetFragment)this);
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    boolean sameActivity;
    // If a wrapper already exists for another activity, checkState throws IllegalStateException
    // instead of reusing stale bindings.
    if ((wrapper != null) && (FragmentComponentManager.findActivity(wrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
  
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater's context so that views this fragment inflates also see the Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The first check avoids locking on every call. The second check, under componentLock, ensures
    // only one manager is ever stored.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public Context getContext()
  {
    // Null is returned only while no context has ever been seen. After the first attach, the
    // wrapper is returned even once the base context is gone.
    if ((super.getContext() == null) && (contextWrapper == null)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
