/*
 * Hilt base for the OTP verify fragment: it wraps the fragment's context so dependency lookups go
 * through a fragment component, and it injects the fragment once on first attach. The component
 * manager is created lazily under a lock and shared by injection and the view model factory. Both
 * getContext and the layout inflater return wrapped contexts, so views inflated here can reach the
 * component.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OTPVerifyFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
	
	public ContextWrapper contextWrapper;
	/**
	 * Guards injection so that attaching again does not inject a second time.
	 */
	public boolean injected;
	public final Object componentLock;
	/**
	 * Volatile so the double-checked creation in generatedComponent makes a fully built manager
	 * visible to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	
	public OTPVerifyFragmentBase() {
		componentLock = new Object();
		injected = false;
	}
	
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}
	
	public void injectOnce() {
		if (!injected) {
			injected = true;
			((HiltFragmentInjector) generatedComponent()).injectFragment((OTPVerifyFragment) this);
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A retained fragment reattached to a different activity would keep a wrapper tied to the
		// old one, so the check fails instead.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		injectOnce();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		injectOnce();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
		// Before attach there is nothing to wrap, so this returns null rather than building a
		// wrapper around null.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}
}
