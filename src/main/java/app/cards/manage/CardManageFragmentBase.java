/*
 * Hilt base for the card-manage fragment: it wraps the fragment context so injected dependencies
 * resolve through the fragment component, creates that component lazily, and injects the fragment
 * once on attach. Both onAttach overloads build the context wrapper before injecting, and
 * getContext and the layout inflater hand out wrapped contexts.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

public abstract class CardManageFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once from the platform context; later calls reuse the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    public void injectIfNeeded() {
        // The injected flag stops a second injection when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((CardManageFragment) this);
        }
    }

    public boolean injected = false;

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; a different
        // activity fails this check with the message shown, because the old wrapper would keep the
        // previous context.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates one component manager even with
        // concurrent first calls.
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
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and no wrapper exists; otherwise the
        // existing wrapper is returned even if the platform context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
