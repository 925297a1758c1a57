/*
 * Hilt base for the new-PIN fragment. Either onAttach overload wraps the host context and then
 * injects the fragment once through PinChangeNewComponent, which it reaches through a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater both hand out wrapped
 * contexts instead of the raw host context. The default view-model factory is also wrapped for
 * Hilt.
 */
package app.pin.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PinChangeNewFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment; once true it stays true for the life of the instance.
     */
    public boolean injected = false;

    // Wraps the host context so that Hilt can resolve fragment-scoped dependencies.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before injecting, because both onAttach overloads can run for one attach; this keeps
        // injection to a single run.
        this.injected = true;
        ((PinChangeNewComponent) generatedComponent()).injectNewFragment((PINChangeNewFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only if the kept wrapper resolves to this same activity;
        // otherwise checkState throws, because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the wrapper must exist before injection, which may
        // need the fragment's context.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context so views inflated through it get a Hilt fragment-bound
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked with a volatile field, so at most one FragmentComponentManager is created
        // even under concurrent calls.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models requested by this fragment be built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; once a wrapper exists it is returned even
        // after detach, when super.getContext() is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
