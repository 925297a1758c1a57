/*
 * A base fragment that injects itself once on attach and hands out a FragmentComponentManager
 * context wrapper in place of its own context. Both onAttach overloads build the wrapper and then
 * inject; the injected flag keeps injection to once if both run for one attach. The layout
 * inflater is wrapped the same way, and the component manager is created lazily under
 * componentLock.
 */
package app.renlador.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

    // Context wrapper handed out instead of the fragment's own context.
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Used to inject the fragment once
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails here, because the wrapper already built
        // belongs to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        // The fragment is cast to RenlaDorFragment, so only that subclass can be injected here.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((RenlaDorFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper, this returns null like a plain fragment; once a wrapper
        // exists it is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The same double-checked lazy creation as in HiltActivityBase.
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
}
