/*
 * Base fragment that wraps its host context in a Hilt context wrapper, injects its own fields once
 * on attach, and hands the wrapper out from getContext and to the layout inflater. The component
 * manager is built lazily and shared by every call to generatedComponent. The contextWrapper and
 * injected fields carry state across attach calls.
 */
package app.coupon.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CouponDetailsHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    public boolean injected;

    public final void createContextWrapper() {
        // The wrapper is created from the first available base context and reused afterwards, so
        // every later getContext call returns the same object.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag limits injection to a single run per
        // fragment instance.
        if (!this.injected) {
            this.injected = true;
            ((CouponDetailsFragmentInjector) generatedComponent()).injectCouponDetailsFragment((CouponDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper3 = this.contextWrapper;
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity. A fragment reattached to a different activity fails this state check.
        boolean z = contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt wrapper as their context instead of the plain inflater
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public CouponDetailsHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a base context nor a wrapper. Once a wrapper
        // exists it is returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }
}
