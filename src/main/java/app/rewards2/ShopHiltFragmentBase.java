/*
 * A Hilt base for RewardsFragment. It routes getContext and layout inflation through Hilt's
 * fragment context wrapper, builds the fragment component lazily, and injects the fragment on the
 * first attach. Both onAttach overloads create the wrapper before injecting. The default view
 * model factory is swapped for Hilt's fragment factory.
 */
package app.rewards2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ShopHiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created from the base context on first need and kept for the fragment's lifetime, including
     * after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, and never reset, so a second attach or a re-entrant call skips
     * injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ShopFragmentInjector)generatedComponent()).injectShopFragment((RewardsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the wrapper already held; attaching
        // to a different activity throws here.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null ||
            FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a Hilt wrapper so views inflated for this fragment see the
        // wrapped context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each building one.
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
        // Before the first attach both are null, so null is returned; once a wrapper exists, it is
        // returned even if the base context is gone.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }
}
