/*
 * Base for the add-card fragment that ties it to a Hilt fragment component and injects it once on
 * attach. Both onAttach overloads build a context wrapper from the host context and then call
 * inject. inject casts the lazily created component to AddCardNewCardFragmentInjector and passes
 * this fragment to it. getContext hands out the cached wrapper, and the layout inflater is rebuilt
 * around a fresh wrapper of the inflater. View models come from Hilt's factory layered over the
 * fragment's own default.
 */
package addcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class AddCardNewCardHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once and then reused; nothing clears it, so a later attach keeps the wrapper from the
     * first one.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile and paired with componentLock for double-checked creation, so at most one manager
     * is made.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards inject so the fragment is injected once, even if onAttach runs more than once.
     */
    public boolean injected = false;

    /**
     * Reads super.getContext, so it must run only after attach; both callers ensure that.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested inject call during injection does
            // nothing.
            injected = true;
            ((AddCardNewCardFragmentInjector) this.generatedComponent()).injectFragment((AddCardNewCardFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach has to run first, because initContextWrapper reads super.getContext,
        // which is null before attach.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach has no wrapper and passes; a later attach passes only if the wrapper's
        // activity is this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // stops two threads from both creating one.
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
        // Hilt's factory falls back to the superclass factory for view models it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While not attached this returns null, rather than wrapping a null context or handing
        // out a wrapper from an earlier attach.
        if (super.getContext() == null) {
            return null;
        }
        // Attached: builds the wrapper if attach has not yet done so, then returns the cached one.
        initContextWrapper();
        return contextWrapper;
    }
}
