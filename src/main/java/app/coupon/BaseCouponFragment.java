/*
 * Gives the fragment Hilt injection: on attach it wraps the host context once, lazily builds one
 * fragment component and injects the concrete CouponListFragment. Both onAttach overloads run
 * initContext before inject. The stored wrapper is what getContext returns and what the layout
 * inflater is built on, so views inflated for this fragment see its component.
 */
package app.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCouponFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs at most once per instance; once contextWrapper is set, later calls keep that first
     * wrapper.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before the component call, so a repeated attach never injects twice and
        // an injection that throws is not retried. The cast fails for any subclass other than
        // CouponListFragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((CouponListFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // points at this same activity; re-attaching to a different activity fails.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while the fragment is detached and was never wrapped; once a wrapper exists it
        // is returned even after detaching.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
