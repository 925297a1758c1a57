/*
 * Fragment base that wraps the host context in a Hilt fragment context, injects the fragment on
 * attach, and returns that wrapped context from getContext and through the layout inflater. The
 * component manager is created lazily under a lock, and ViewModels get Hilt's default factory.
 */
package app.rewards.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // The wrapper is made once and reused by every later call.
        if (this.componentContext == null) {
            // super.getContext() gives the plain host context; calling this class's getContext
            // here would call back into this method.
            Context context = super.getContext();

            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, so the flag keeps injection to once per fragment
        // instance.
        if (!injected) {
            injected = true;

            FragmentInjector injector = ((FragmentInjector) generatedComponent());

            // The cast requires this fragment to be a RewardsPointsHistoryFragment.
            injector.injectFragment((RewardsPointsHistoryFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.componentContext;

        // A first attach has no wrapper yet and passes; a retained fragment re-attached to another
        // activity still holds a wrapper around the old one and fails here.
        Preconditions.checkState(
                (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is wrapped too, so views inflated from it see the Hilt fragment context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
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
        // Before attach there is neither a host context nor a wrapper, so null is returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }

        initializeComponentContext();

        return this.componentContext;
    }

}
