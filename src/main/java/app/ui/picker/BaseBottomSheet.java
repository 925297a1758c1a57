/*
 * Hilt base for a bottom sheet dialog: on attach it wraps the host context once, then injects
 * itself as a DatePickerBottomSheet through PickerInjector, using a fragment component built
 * lazily. That wrapper is what getContext returns and what layout inflation uses, and the
 * view-model factory is routed through Hilt. initContextWrapper reads super.getContext(), so it
 * relies on being called after the fragment is attached, which both onAttach overloads ensure.
 */
package app.ui.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager{

    /**
     * Set only by initContextWrapper while null, so the first attached context is the one kept.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so this instance is injected at most once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails here instead.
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
        // Views inflated by this sheet get a context wrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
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
        // Wraps the default factory so view models this fragment requests can be built through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Reached from onAttach after super.onAttach, so the base context is already set here.
            Context requireContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(requireContext, this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when no context exists yet; an existing wrapper is returned even after
        // super.getContext() becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach overload running in the same
            // attach does nothing.
            this.injected = true;
            ((PickerInjector) generatedComponent()).inject((DatePickerBottomSheet) this);
        }
    }
}
