package app.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/**
 * Supplies the component-bound context, inflater and view model factory, and injects the fragment
 * exactly once.
 */
public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * The ContextWrapper instance of the Fragment.
     */
    public ContextWrapper contextWrapper;

    /**
     * The FragmentComponentManager instance of the Fragment.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    /**
     * Lock to support synchronized access to fragmentComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * boolean to check if the Fragment is injected.
     */
    public boolean injected = false;

    /**
     * Initializes the ContextWrapper and sets it as the ContextWrapper instance of the Fragment.
     */
    public final void initContextWrapper() {
        // Created once; later calls keep the first wrapper even if the host context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    context, this);
        }
    }

    /**
     * Injects the Fragment if it is not already injected.
     */
    public void inject() {
        if (injected) {
            return;
        }
        // Flag is set first so a second attach callback never injects again.
        injected = true;
        ((FragmentComponent) generatedComponent()).inject((LanguageSelectionFragment) this);
    }

    @Override
    /**
     * Called when the Fragment is attached to the Activity.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, so this check rejects that case.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Called when the Fragment is attached to the Context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns a layout inflater bound to the Fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflation wraps the base inflater so views built here can reach the fragment's
        // component.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Returns the Fragment's generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile makes the unsynchronized read see a fully constructed
        // manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    /**
     * Returns the Fragment's default view model provider factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the Fragment's context.
     */
    @Override
    public Context getContext() {
        // Returns null only before the first attach; once a wrapper exists it is returned even
        // after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Callers always get the wrapper, never the raw host context, so injected views see the
        // fragment component.
        initContextWrapper();
        return contextWrapper;
    }
}
