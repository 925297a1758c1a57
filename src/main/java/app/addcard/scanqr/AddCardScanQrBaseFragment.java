/*
 * Wires Hilt dependency injection into the scan-QR fragment. On attach it wraps the host context
 * and then injects the fragment once through the generated component. The component manager is
 * created lazily with double-checked locking on componentLock. The same wrapped context backs
 * getContext, the layout inflater and the default ViewModel factory. Injection only starts from
 * onAttach, so nothing is injected before the fragment is attached.
 */
package app.addcard.scanqr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AddCardScanQrBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public AddCardScanQrBaseFragment() {
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment was already attached to a different activity, since the stored
        // contextWrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built first. injectIfNeeded then injects at most once because of the
        // injected flag, so a second attach does not inject again.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated by this fragment resolve through the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * This is volatile so that the unlocked null check in generatedComponent sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    public boolean injected;

    {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before any wrapper exists. Once the wrapper is
        // built it is returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice. The
            // casts require the concrete class to be AddCardScanQrFragment and the component to
            // implement AddCardScanQrInjector.
            this.injected = true;
            ((AddCardScanQrInjector) generatedComponent()).injectFragment((AddCardScanQrFragment) this);
        }
    }

}
