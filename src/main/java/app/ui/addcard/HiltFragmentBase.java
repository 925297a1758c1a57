/*
 * Base fragment that connects Hilt to the add-card-number screen. It wraps the fragment's context,
 * builds the Hilt component lazily, and injects the fragment once on attach. getContext returns
 * the wrapped context and layout inflation uses a wrapped inflater, so views can also reach the
 * component. The view-model factory is routed through Hilt's default factories.
 */
package app.ui.addcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and then reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure that only one component
        // manager is created, even when several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, the base context is null and no wrapper exists, so this returns null as a
        // plain fragment would.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to AddCardNumberEntryPoint and this fragment to AddCardNumberFragment,
     * so any other subclass would throw ClassCastException; setting the flag first stops a second
     * onAttach from injecting again.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((AddCardNumberEntryPoint) generatedComponent()).injectFragment((AddCardNumberFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to this same activity; a fragment
        // reattached to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
