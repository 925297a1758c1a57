package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.base.BaseFragment;

/**
 * Hilt base for the home fragment. Wraps the context and injects once per instance.
 */
public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;
    /**
     * Guards the lazy creation of the component manager.
     */
    public final Object lock = new Object();

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.r(), this);
        }
    }

    @Override
    public final Object g() {
        // Double-checked locking. The volatile field means a fully built manager is seen without
        // taking the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public ViewModelProvider.Factory j() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.j());
    }

    @Override
    public Context r() {
        // Returns null only before any attach. After that the wrapped context is kept.
        if (super.r() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag makes injection happen only once, even if both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            ((HomeInjector) g()).inject((HomeFragment) this);
        }
    }

    @Override
    public void S(Activity activity) {
        boolean z = true;
        this.H = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach with a different activity fails the check, because retained Hilt
        // fragments cannot change host.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.a0(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
