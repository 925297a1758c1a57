/*
 * Hilt base class for the pay fragment. It wraps the host context and its layout inflater in
 * Hilt's component context, creates the fragment component lazily, and injects the fragment once,
 * on whichever onAttach runs first. The component manager, context wrapper and injected flag are
 * shared by these paths, so attach must happen before injected members are used.
 */
package wallet.pay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PayFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Created on first need from the fragment's base context and reused after that. It stays null
     * until the fragment has a context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment, so a second onAttach call does not inject the fragment again.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((PayFragmentInjector) generatedComponent()).inject(((PayFragment) this));
        }
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        ContextWrapper wrapper = contextWrapper;
        // On the Activity overload, a context wrapper already built for a different activity fails
        // this check. That happens when the fragment instance is kept across activity recreation.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == a, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater makes views inflated for this fragment see the Hilt context
        // wrapper rather than the plain activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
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
        // Hilt's fragment factory is tried for view models, with the superclass factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while both the real context and the wrapper are missing, which means
        // the fragment is not attached. Otherwise it builds the wrapper if needed and returns it
        // in place of the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }
}
