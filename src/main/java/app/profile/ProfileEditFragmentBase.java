/*
 * Hilt base for the profile-edit fragment, which must be a ProfileEditFragment because inject
 * casts it. On attach, it builds a component-aware context wrapper and binds the fragment once
 * through its lazily created component. getContext and the layout inflater both return that
 * wrapper, so injected view models and views resolve against the fragment's component.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.base.BaseFragment;

public abstract class ProfileEditFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Created on first attach or on the first getContext with a live base context, then kept for
     * the fragment's life.
     */
    public ContextWrapper contextWrapper;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before binding, so later onAttach calls skip a second injection.
            injected = true;
            ((ProfileFragmentBinder) generatedComponent())
                    .bindFragment((ProfileEditFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment is attached to an activity other than the one its existing
        // wrapper was built on, as happens when it is retained.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the same-activity check and only initializes and injects.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the inflater's context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock ensure a single manager even under concurrent first
        // calls.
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
        // Null only while detached with no wrapper yet; after that, the wrapper is returned even
        // when the base context is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
