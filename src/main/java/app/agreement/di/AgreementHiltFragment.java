/*
 * Base for the agreement fragment that ties it to Hilt. On attach, it wraps the host context in a
 * component-aware ContextWrapper. It then injects the fragment once through the generated
 * component, cast to the fragment injector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views resolve through the fragment's component.
 */
package app.agreement.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.agreement.AgreementFragment;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AgreementHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * Created from the host context on the first attach or getContext call, then reused.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void setupComponent() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting. Both onAttach overloads can run for one attach,
            // yet injection still happens only once.
            injected = true;
            AgreementFragmentInjector injector = (AgreementFragmentInjector) generatedComponent();
            injector.inject((AgreementFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity. Once a wrapper exists, its activity must
        // equal the new one, or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context too, so views inflated for this fragment see the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The lock and the second null check make sure that racing callers create only
                    // one manager.
                    componentManager = new FragmentComponentManager(this);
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
        // Returns null only while detached and before any wrapper exists. After that, the same
        // wrapper keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        setupComponent();
        return contextWrapper;
    }
}
