/*
 * Gives Hilt a wrapped context and injects the fragment once, from whichever onAttach overload
 * runs. The context wrapper is created lazily from the base context, and getContext returns the
 * wrapper in place of the base context. The component manager is built lazily under a lock. Layout
 * inflaters are rebuilt over a Hilt wrapper, and the default ViewModel factory is wrapped for
 * Hilt.
 */
package app.ui.contactus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until initContextWrapper first runs; after that the same wrapper is reused.
     */
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the second onAttach overload or a later attach does not inject
     * again.
     */
    public boolean injected = false;

    // Wraps the base context once so that it can be handed out by getContext().
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must lead back to this same activity; otherwise
        // checkState throws with the given message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // The cast in the next step means only a ContactUsFragment can be injected this way.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ContactUsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // This uses the same double-checked locking as the activity; volatile makes the unlocked
        // read see a fully published manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new inflater over a Hilt wrapper around the parent inflater, so views inflated
        // here get the fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a base context nor a wrapper. Otherwise it
        // makes sure the wrapper exists and returns it, never the raw base context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
