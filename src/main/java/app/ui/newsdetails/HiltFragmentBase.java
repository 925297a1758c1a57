/*
 * Hilt base for a fragment: it lazily builds one FragmentComponentManager and wraps the fragment's
 * context for Hilt. Either onAttach overload creates that wrapper, then injects once. getContext
 * and the layout inflater both expose the wrapped context, and the default view-model factory is
 * routed through Hilt's fragment factory.
 */
package app.ui.newsdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager  {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * The flag is set before injecting, so later attaches do nothing. The casts require this to be
     * a NewsDetailsFragment and the component to implement FragmentInjectorComponent.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjectorComponent) generatedComponent()).inject((NewsDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise this
        // throws.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * The second null check inside the lock, together with the volatile field, makes concurrent
     * first calls create only one manager.
     */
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
        // Returns null only before attach when no wrapper exists. Once a wrapper exists it is
        // returned, even when the fragment has no host context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }
}
