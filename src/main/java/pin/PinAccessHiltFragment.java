/*
 * Base for the PIN access fragment that connects it to Hilt. On attach, it wraps the host context
 * in a component-aware ContextWrapper. It then injects the fragment once through the generated
 * component, cast to the PIN access fragment injector. getContext and onGetLayoutInflater return
 * wrapped contexts, so lookups and inflated views go through the fragment's component.
 */
package pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PinAccessHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * Built from the host context on the first attach or getContext call, and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void setupComponent() {
        if (contextWrapper == null) {
            // Calls super.getContext() because the overridden getContext calls this method and
            // would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting. Both onAttach overloads may run for one attach, but injection
            // happens only once.
            injected = true;
            PinAccessFragmentInjector injector = (PinAccessFragmentInjector) generatedComponent();
            injector.inject((PINAccessFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws via checkState when a wrapper already exists and the new activity differs from
        // the wrapper's activity.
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
        // Wraps the inflater's context as well, so views inflated for this fragment resolve
        // through the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock ensures that concurrent callers share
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
        // Returns null only while detached with no wrapper yet. Once the wrapper is created, it is
        // always returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        setupComponent();
        return contextWrapper;
    }
}
