/*
 * Base fragment that wires Hilt injection for the registration mobile screen. It lazily creates a
 * FragmentComponentManager, wraps the context and inflater for the fragment, and injects the
 * RegisterMobileFragment subclass the first time it is attached. Either onAttach overload performs
 * the same wrap-then-inject order, and ViewModels come from Hilt's default factory.
 */
package app.register.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRegisterMobileBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Declared volatile so a manager created under the lock in generatedComponent is seen whole by
     * every thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Injects the fragment once through the generated component.
     */
    public void injectFragment() {
        if (!injected) {
            // The flag is set before injecting, so a second attach does nothing. The casts to
            // RegisterMobileInjector and RegisterMobileFragment throw ClassCastException if the
            // component or this object is not of those types.
            injected = true;
            ((RegisterMobileInjector) generatedComponent())
                    .injectRegisterMobile((RegisterMobileFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a fragment that keeps a wrapper is reattached to
        // another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Takes the superclass context, since the overridden getContext calls back into this
            // method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the lock is skipped, and inside the
        // lock only one thread creates it.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // With no host context and no wrapper yet, the fragment reports no context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
