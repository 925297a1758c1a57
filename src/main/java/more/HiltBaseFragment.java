/*
 * Adds Hilt injection to the more fragment. It wraps the host context so that lookups go through
 * the fragment component, builds that component lazily and only once, and injects the fragment on
 * its first attach. Both onAttach overloads prepare the context wrapper before injectOnce, so the
 * component always has a context; the Activity overload also checks that a later attach uses the
 * same activity. View models come from Hilt's fragment factory layered over the default one, and
 * inflaters are rewrapped so that inflated views share the component context.
 */
package more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends app.base.BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach, then is kept and reused by later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so when both attach overloads fire the fragment is injected only
     * once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before any attach there is nothing to wrap, so null is returned instead of a wrapper
        // around a missing context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((app.more.MoreFragmentInjector) generatedComponent()).inject((MoreFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated by this fragment reach the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one passed in, or checkState throws IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
