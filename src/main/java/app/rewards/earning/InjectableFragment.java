/*
 * Hilt base fragment for RewardsPointsEarningFragment. On attach it wraps the host context in a
 * Hilt context wrapper and injects the fragment through its generated component. It also routes
 * getContext, the layout inflater and the default view model factory through Hilt. The component
 * manager is created lazily under a lock and then reused, and the injected flag keeps repeated
 * attaches from injecting twice.
 */
package app.rewards.earning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Made on the first attach or getContext call and kept; onAttach(Activity) compares its
     * activity with any later one.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager another thread has
     * already published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before injecting, so if both onAttach overloads run, or the fragment attaches again,
     * injection still happens only once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call wraps; later calls keep the wrapper built on the first base context.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            // The cast below throws ClassCastException for any subclass other than
            // RewardsPointsEarningFragment.
            injected = true;
            ((CouponListFragmentInjector) generatedComponent())
                    .injectCouponListFragment((RewardsPointsEarningFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach to a different
        // activity fails, since the wrapper belongs to the first one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context!"
                                + " Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a Hilt-wrapped context, so they can reach the
        // fragment's component too.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check keeps two threads from each creating one.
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
        // Wraps the default factory so Hilt view models can be built for this fragment, with the
        // default factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and no wrapper was ever made; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return contextWrapper;
    }
}
