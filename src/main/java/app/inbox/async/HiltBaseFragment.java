/*
 * Base fragment that ties a Hilt component to the fragment. On attach it wraps the host context,
 * checks that the host activity has not changed, and injects the fragment at most once. getContext
 * returns the wrapped context, layout inflation uses it too, and Hilt's fragment factory wraps the
 * default view-model factory. The component manager is created lazily on first use and is shared
 * between threads through a volatile field and a lock.
 */
package app.inbox.async;

import inbox.InboxFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager
 {
    /**
     * Wrapper around the host context. It is null until attach, or until getContext is first
     * called after attach, and is never reset in this class.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injection runs, so repeated onAttach calls through either overload inject at most
     * once.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();

    public final void ensureContextWrapper()
    {
        if (componentContext == null)
        {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce()
    {
        if (!injected)
        {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((InboxFragment) this);
        }
    }

    @Override
    public Context getContext()
    {
        // Before attach both contexts are null, so null is returned instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && componentContext == null)
        {
            return null;
        }
        else
        {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to a new activity would still hold a wrapper for the old
        // one, and the check fails in that case.
        boolean check = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated here reach the fragment's component through
        // their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                // The second null check under the lock stops two threads from each creating a
                // manager.
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
