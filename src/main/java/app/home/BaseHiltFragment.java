/*
 * Gives a fragment dependency injection through Hilt. On attach it wraps the host context, builds
 * the fragment component the first time it is needed, and injects a HomeFragment's fields into
 * this instance once. getContext and onGetLayoutInflater hand out the wrapped context, so lookups
 * and inflated views reach the fragment's component. The default view model factory is routed
 * through Hilt. Both onAttach overloads share the injected flag and the lazily built component
 * manager.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.base.BaseFragment;

public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on demand by initContextWrapper from the base context, and null until the first
     * attach, or the first getContext call made while a base context exists.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set before injecting, so any later onAttach call skips injection.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only one thread builds the manager, and later calls return
            // without taking the lock.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one: view models it knows are created with injection,
        // and others fall back to the factory from super.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, so null is returned instead of a wrapper
        // around null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The cast requires this to be a HomeFragment and the component to implement HomeInjector,
        // or a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((HomeInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity while the old wrapper is kept fails checkState,
        // which throws IllegalStateException.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Wrapping the inflater's context lets views inflated by this fragment find its component
        // through their context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
