/*
 * Gives a fragment a Hilt component and injects it the first time it attaches. Both onAttach
 * overloads wrap the host context in a component-aware ContextWrapper and then call
 * injectIfNeeded. That method uses the shared injected flag so the Listener injection runs once.
 * getContext and onGetLayoutInflater hand out the wrapped context, and generatedComponent builds
 * the FragmentComponentManager lazily under componentLock.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import faq.FaqFragment;

public abstract class BaseInjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built once, from whatever super.getContext() returns at that moment, and
        // later calls reuse it.
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parent, this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Both onAttach overloads can reach this point, and the flag is set before injecting,
            // so injection happens once per instance. The subclass must be a FaqFragment or the
            // cast throws ClassCastException.
            injected = true;
            ((Listener) generatedComponent()).onReady((FaqFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity,
        // because the wrapper stays bound to the first host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Inflated views get a component-aware context wrapped around the inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attachment neither context exists, so null is returned rather than building a
        // wrapper around null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }
}
