/*
 * Base fragment that wires Hilt injection for the registration-complete screen. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and inflater in Hilt wrappers, and
 * injects the RegisterCompleteFragment subclass on first attach. Both onAttach overloads run the
 * same wrap-then-inject steps, and ViewModels come from Hilt's default factory.
 */
package app.register.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRegisterCompleteBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Declared volatile so the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Injects the fragment once through the generated component.
     */
    public void injectFragment() {
        if (!injected) {
            // The flag is set before injection, so later attaches skip it. This object and the
            // component are cast to RegisterCompleteFragment and RegisterCompleteInjector, and a
            // ClassCastException results if either cast does not hold.
            injected = true;
            ((RegisterCompleteInjector) generatedComponent())
                    .injectRegisterComplete((RegisterCompleteFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a retained fragment is attached to a different
        // activity while still holding a wrapper for the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads the superclass context, because this class's getContext calls back into this
            // method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from both creating one.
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
        // Before attach there is neither a host context nor a wrapper, so null is returned.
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
