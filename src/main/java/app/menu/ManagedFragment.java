/*
 * Base fragment that wires Hilt into MenuFragment. On attach it wraps the host context once and
 * injects once. It also serves the wrapped context, a wrapping layout inflater and Hilt's view
 * model factory. The component manager is built lazily under componentLock and shared by injection
 * and every generatedComponent caller.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;


public abstract class ManagedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * This has {@code volatile} modifier to correctly support multi-thread access
	 * during double checked locking, if one thread gets the instance, the others
	 * must have a valid final visible instance instead of a possible storage.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	public ContextWrapper contextWrapper;

	/**
	 * Creates the wrapper only on the first call, so later calls keep the context captured at the
	 * first attach.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	/**
	 * The flag is set before injecting, so injection runs at most once even though both onAttach
	 * overloads call this. The cast means a subclass other than MenuFragment fails here.
	 */
	public void ensureInjected() {
		if (!(this.injected)) {
			this.injected = true;
			((FragmentInjector) this.generatedComponent()).injectFragment2((MenuFragment) this);
		}
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// Once a wrapper exists, attaching to a different activity is rejected; the first attach
		// has no wrapper yet and passes.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		ensureInjected();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		ensureInjected();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public Context getContext() {
		// Before attach there is neither a host context nor a wrapper, so null is returned; after
		// that, callers get the wrapper rather than the raw host context.
		if (super.getContext() == null && contextWrapper == null)
			return null;
		ensureContextWrapper();
		return contextWrapper;
	}
}
