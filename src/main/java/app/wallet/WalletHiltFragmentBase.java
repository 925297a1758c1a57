/*
 * Hilt base for the wallet transfer-complete fragment: one FragmentComponentManager is created on
 * first demand, and the fragment's context is wrapped for Hilt. Each onAttach overload builds that
 * wrapper before injecting once. Inflated views and callers of getContext see the wrapper, and
 * view models come from Hilt's fragment factory wrapped around the default one.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteFragment;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WalletHiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater returned is built on a wrapper of the parent inflater's context, tied to
        // this fragment.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // Only a call made while no wrapper exists builds one from the host context, so later
            // calls reuse the same wrapper.
            Context context = super.getContext();
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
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
        // Null only while unattached with no wrapper; otherwise the wrapper is returned, created
        // on demand if needed.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // Setting the flag first keeps re-attaches from injecting again. The casts require this to
        // be a WalletTransferCompleteFragment and the component a WalletTransferCompleteComponent.
        if (!injected) {
            injected = true;
            ((WalletTransferCompleteComponent) generatedComponent()).inject((WalletTransferCompleteFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a re-attach to a different activity while an earlier wrapper remains.
        Preconditions.checkState(contextWrapper == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

}
