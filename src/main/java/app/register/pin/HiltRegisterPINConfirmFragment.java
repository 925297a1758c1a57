/*
 * Gives the PIN confirm fragment its Hilt injection. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager, and injects the concrete RegisterPINConfirmFragment once
 * through RegisterPINConfirmFragmentInjector. The wrapped context is what getContext and layout
 * inflation then expose, and Hilt's factory replaces the default ViewModel factory. Both onAttach
 * overloads create the wrapper before injecting.
 */
package app.register.pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRegisterPINConfirmFragment
  extends BaseFragment
  implements GeneratedComponentManager
{
  /**
   * Built once from the first non-null base context and kept after detach, so a later attach can
   * be checked against its activity.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Limits injection to one time, even when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;
  
  public HiltRegisterPINConfirmFragment() {}
  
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
      ((RegisterPINConfirmFragmentInjector)generatedComponent()).inject((RegisterPINConfirmFragment)this);
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    boolean sameActivity;
    // A wrapper bound to a different activity means this instance is being attached to a new
    // activity. In that case checkState throws IllegalStateException.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking. The volatile read skips the lock once the manager is set, and the
    // recheck inside the lock stops two threads from each creating one.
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
    // Returns null only before the first attach. Once the wrapper exists it is returned even after
    // detach, when the base context is null.
    if ((super.getContext() == null) && (contextWrapper == null)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
