/*
 * Supplies Hilt dependency injection for a dialog fragment that must be a CouponRewardsFragment.
 * When the fragment attaches, it wraps the host context once, builds the component manager on
 * first use, and injects the fragment a single time through the FragmentInjector view of the
 * component. getContext then returns the wrapped context, layout inflaters are rebuilt around the
 * fragment, and ViewModel lookups go through Hilt's fragment factory. The componentContext and
 * injected fields carry this state across repeated attach calls.
 */
package app.coupons.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * The manager is written under lock and read without it, so volatile lets threads that skip
     * the lock see a fully built reference.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before injection begins, so a second attach or a re-entrant call never injects twice.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    public final void ensureContextWrapper() {
        // Created once from the host context; later calls keep the first wrapper even if the host
        // context changes.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag flips before the component is fetched, so if injection throws it stays true
            // and is not retried.
            injected = true;
            // Hilt generated Dependency Graph entry point. In this case CouponRewardsFragment
            FragmentInjector injector = ((FragmentInjector) generatedComponent());

            // This fragment it being injected, hence this (fragment itself) is passed as the first
            // parameter
            injector.injectCouponRewardsFragment((CouponRewardsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper already exists for a different activity, as when the fragment
        // outlives its host and is attached to a new one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Both overloads can run for one attach, and the null check and injected flag turn the
        // second run into a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps the fragment, so they can
        // reach its component.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Lazily creates the component manager and returns the component it holds.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned; once the wrapper exists it is returned
        // even after the host context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
