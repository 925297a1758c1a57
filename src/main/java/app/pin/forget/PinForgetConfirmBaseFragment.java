/*
 * Base fragment for the PIN-confirm screen that wires Hilt injection. Each onAttach overload first
 * creates a context wrapper tied to this fragment, then injects once through
 * PinConfirmFragmentInjection. getContext and onGetLayoutInflater both hand out wrapped contexts,
 * so lookups and inflated views reach this fragment's component. The component manager is created
 * lazily under componentLock, and the injected flag limits injection to one run per instance.
 */
package app.pin.forget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

public abstract class PinForgetConfirmBaseFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until the first attach, then built once and reused for the life of the instance.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a second attach comes from a different activity than the
        // one the existing wrapper belongs to.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        // The wrapper is made before injecting, so getContext already returns it while injection
        // runs.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater on every call, so inflated views see a context tied to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        // injected is set before the call, so a repeated attach never injects twice. The cast
        // fails for any subclass other than PINForgetConfirmFragment.
        if (!injected) {
            injected = true;
            ((PinConfirmFragmentInjection) generatedComponent())
                    .injectConfirmFragment((PINForgetConfirmFragment) this);
        }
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
        // Hilt view models get their dependencies through this factory, and all others fall back
        // to the wrapped default.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. After that the wrapper is returned even when
        // the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
