/*
 * Hilt base for RegisterExistingMemberFragment. On attach it wraps the host context and injects
 * the fragment's members once. getContext and the layout inflater hand out the wrapped context,
 * and the default view model factory is routed through Hilt. The component manager is created
 * lazily under a lock, by whichever call needs it first.
 */
package registerexisting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class RegisterExistingMemberFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so repeated onAttach calls inject only once per instance.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MemberFragmentInjector) generatedComponent()).inject((RegisterExistingMemberFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads may run for one attach; the null check and the injected flag make the
        // second pass a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once the wrapper exists it is returned even if the host
        // context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
