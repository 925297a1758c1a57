/*
 * Hilt base for the capture fragment. On attach, it wraps the host context in a component-aware
 * wrapper and injects the fragment once through its lazily created component. getContext and
 * layout inflation both go through that wrapper, so callers and inflated views see the fragment's
 * component rather than the bare activity context. The component manager is created at most once,
 * under a lock.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.base.BaseFragment;

public abstract class ProfileEditCaptureFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built on first attach or getContext and then reused; nothing here resets it.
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
            // The flag is set before the call, so a second onAttach does not inject again.
            injected = true;
            ((ProfileEditCaptureFragmentInjector) generatedComponent())
                    .injectProfileEditCaptureFragment((ProfileEditCaptureFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment re-attached to a different activity would still hold a wrapper around the old
        // one, so this check throws in that case.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload does no same-activity check; it only initializes the wrapper and injects.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated by this fragment resolve the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share one manager.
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
        // Returns null only while detached and before any wrapper exists. Once the wrapper is
        // built, it is returned even after the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
