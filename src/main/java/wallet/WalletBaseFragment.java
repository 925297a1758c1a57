/*
 * Hilt base for WalletFragment. On either onAttach it wraps the host context in a Hilt context
 * wrapper, then injects once through the component cast to WalletFragmentCallback. getContext and
 * the layout inflater both expose Hilt-wrapped contexts. The FragmentComponentManager is created
 * lazily and reached through generatedComponent, and both the injected flag and contextWrapper
 * persist across attaches.
 */
package wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class WalletBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock;
    public boolean injected;


    public WalletBaseFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Built once from the superclass context and reused after that, even when the fragment is
     * attached again.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // On a repeat attach, the existing wrapper's activity must be the new activity. A
        // different activity fails with this message, because the kept wrapper would still point
        // at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentIfNeeded();
    }

    /**
     * This overload only creates the wrapper and injects; it does not run the same-activity check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragmentIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater a02 = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context so views inflated for this fragment see the Hilt
        // wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(a02, this));
    }


    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity, so there is one manager even under
        // concurrent first calls.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Second and later attaches skip injection. The component's accept receives this fragment cast
     * to WalletFragment.
     */
    public void injectFragmentIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((WalletFragmentCallback) generatedComponent()).accept((WalletFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. After a detach, super.getContext() is null
        // but the kept wrapper is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
