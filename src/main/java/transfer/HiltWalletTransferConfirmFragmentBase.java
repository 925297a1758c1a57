/*
 * Hilt base for the transfer confirmation fragment: it wraps the fragment's context, lazily builds
 * a fragment component, and injects the fragment once on attach. Both onAttach overloads run
 * ensureContextWrapper then inject, and the injected flag keeps a second call from injecting
 * again. getContext and onGetLayoutInflater hand out component-aware wrappers, and view models
 * come from the Hilt fragment factory.
 */
package transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltWalletTransferConfirmFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Built on first need from the superclass context and reused afterwards.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WalletTransferConfirmInjector) generatedComponent()).injectFragment((WalletTransferConfirmFragment) this);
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
        // Views inflated through this inflater see the component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
        // Before attach there is neither a base context nor a wrapper, so null is returned instead
        // of building a wrapper around null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
