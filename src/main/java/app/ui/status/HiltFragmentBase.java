/*
 * Hilt base for StatusFragment: attaching wraps the host context once and injects the fragment
 * through StatusFragmentInjector, using a component built on first request. The same wrapper is
 * returned by getContext and used by the layout inflater, and view models come from Hilt's
 * fragment factory. initContextWrapper depends on super.getContext(), so it only works after
 * attach, which is where both onAttach overloads call it.
 */
package app.ui.status;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.status.StatusFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager{

    /**
     * Set only while null, so it wraps the first attached context for the rest of the fragment's
     * life.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run its body at most once per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment moved to another activity would keep a wrapper around the old one,
        // so this check fails instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that leads back to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: later calls skip the lock, and the inner
        // check keeps concurrent first calls to one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);

                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs after super.onAttach, so the base context is available.
            Context requireContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(requireContext, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any context exists; once a wrapper is made it is returned even
        // after the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            // The flag goes up before injection, so the second onAttach overload in one attach
            // skips it.
            this.injected = true;
            ((StatusFragmentInjector) generatedComponent()).inject((StatusFragment) this);
        }
    }
}
