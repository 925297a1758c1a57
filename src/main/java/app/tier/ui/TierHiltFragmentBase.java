/*
 * A Hilt base for TierBenefitsInfoFragment. getContext and the layout inflater go through Hilt's
 * fragment context wrapper, and the component is built lazily. The fragment is injected once, on
 * whichever onAttach overload runs first, after the wrapper exists. View models come from Hilt's
 * fragment factory, which wraps the default one.
 */
package app.tier.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TierHiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built lazily from the base context and kept afterwards, so getContext keeps returning it
     * after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it without the lock before deciding whether to
     * build it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before injection runs and never cleared, so each instance is injected at
     * most once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((TierFragmentInjector)generatedComponent()).injectTierFragment((TierBenefitsInfoFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps; a fragment
        // re-attached elsewhere fails here.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null ||
            FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Re-wrapping the inflater makes inflated views see Hilt's fragment context, not the bare
        // activity context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first build the lock is skipped, and the inner check
        // keeps racing threads from creating two managers.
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
        // With no base context and no wrapper yet, it returns null; otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }
}
