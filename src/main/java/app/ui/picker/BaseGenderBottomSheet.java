/*
 * Hilt base for the gender bottom sheet: attaching wraps the host context once and injects the
 * instance as a GenderPickerBottomSheet through DialogInjector, and the component that performs it
 * is made on first use. The wrapper then serves getContext and layout inflation, and view models
 * are created through Hilt's fragment factory. initContextWrapper reads super.getContext(), so it
 * must run once the fragment is attached, which both onAttach overloads guarantee.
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

public abstract class BaseGenderBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager{

    /**
     * Assigned only while null, so the context from the first attach is the one wrapped.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattaching to an activity other than the one already wrapped, which a retained
        // fragment would otherwise do with a stale wrapper.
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
        // Wrapping the inflater's context lets views inflated by this sheet reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the check inside the lock
        // keeps concurrent first calls from building two managers.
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
        // Hilt's fragment factory wraps the default one so Hilt view models can be created here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Called only from onAttach and getContext, by which point the base context exists.
            Context requireContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(requireContext, this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any context exists; a wrapper made earlier still comes back after
        // super.getContext() becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first makes the second onAttach overload in one attach a no-op.
            this.injected = true;
            ((DialogInjector) generatedComponent()).inject((GenderPickerBottomSheet) this);
        }
    }
}
