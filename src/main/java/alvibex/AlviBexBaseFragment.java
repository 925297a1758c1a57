/*
 * Hilt base for AlviBexFragment. It builds the fragment component lazily, wraps the host context
 * and the layout inflater in Hilt context wrappers, and injects the fragment once on its first
 * attach. getContext returns the wrapper, so code in the fragment sees the Hilt context instead of
 * the plain one.
 */
package alvibex;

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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AlviBexBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking on the volatile field creates the component manager once,
            // even when several threads ask for it together.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built once from the first real context. Later calls keep it, so
        // getContext keeps returning the same object.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach overload or a repeated attach
        // does not inject again.
        if (!injected) {
            injected = true;
            ((AlviBexFragmentInjector) this.generatedComponent()).injectAlviBexFragment((AlviBexFragment) this);
        }
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so a different activity fails this check.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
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
        // Inflating through a wrapped inflater lets views built for this fragment reach its Hilt
        // component through their context.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public Context getContext() {
        // Before the fragment is attached there is neither a host context nor a wrapper, so null
        // is returned rather than building a wrapper from null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

}
