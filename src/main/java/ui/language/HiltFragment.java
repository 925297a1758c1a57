/*
 * Gives a fragment a lazily built Hilt component, a Hilt context wrapper that getContext returns
 * and that inflaters are built from, and a one-time member injection. Both onAttach variants run
 * the same sequence: the platform attach, then the wrapper, then injection. The injected flag and
 * the wrapper persist across attaches.
 */
package ui.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    public HiltFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }
    /**
     * Built once from the platform context, so it needs a context that is already attached; later
     * calls keep the first wrapper.
     */
    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * The flag is set before injecting, so a repeated attach or a reentrant call does nothing. The
     * casts require this fragment to be a LanguageSettingFragment and the component a
     * SettingsFragmentInjector.
     */
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragmentInjector) this.generatedComponent()).injectLanguageSettingFragment((LanguageSettingFragment) this);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            // A second attach is allowed only when the existing wrapper resolves to the same
            // activity; otherwise checkState fails.
            if (FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameActivity = false;
            }
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContextWrapper();
        this.injectIfNecessary();
    }
    @Override
    public void onAttach(Context context) {
        // The platform attach must run first so that super.getContext is non-null when the wrapper
        // is built.
        super.onAttach(context);
        this.attachContextWrapper();
        this.injectIfNecessary();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflaters are rebuilt from a Hilt wrapper so that views inflated by this fragment get
        // that context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public Context getContext() {
        // Null only when neither context exists. With the wrapper already built but the platform
        // context gone, the existing wrapper is returned unchanged.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.attachContextWrapper();
            return this.contextWrapper;
        }
    }
}
