/*
 * Hilt base for a dialog fragment: it wraps the fragment's context, lazily creates a fragment
 * component, and injects the fragment once on attach. Both onAttach overloads run
 * ensureContextWrapper then inject, and the injected flag stops a second injection. getContext and
 * onGetLayoutInflater hand out component-aware wrappers, and view models come from the Hilt
 * fragment factory.
 */
package ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built from the superclass context on first need, then reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeat call from the other onAttach overload does nothing.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HiltFragmentInjector) generatedComponent()).injectFragment((NewsSplashDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if an existing wrapper belongs to an activity other than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context and no wrapper, so null is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
