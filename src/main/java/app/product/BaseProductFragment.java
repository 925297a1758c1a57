package app.product;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the product details fragment: wraps the context and injects exactly once.
 */
public abstract class BaseProductFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Created once, from the first non-null base context; later calls keep the same wrapper.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * The flag stops repeated injection on a second onAttach; it is set first, so an injection
     * failure is not retried.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProductFragmentInjector) generatedComponent()).inject((ProductDetailsFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity would leave the wrapper pointing at the old one, so
        // this check refuses it.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(), because injected code may call getContext().
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here resolve to this fragment for view-scoped injection.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models are built through Hilt, with the parent factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while nothing is attached and no wrapper exists yet.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    /**
     * The language the product texts are shown in, read from the context.
     */
    public com.evbevo.minor.tcc.model.common.Language getLanguage() {
        return app.network.error.AppExtensionsKt.getLanguage(requireContext());
    }

    /**
     * The host's action bar, or null when the host is no AppCompatActivity or has none.
     */
    public androidx.appcompat.app.ActionBar findToolbar() {
        android.app.Activity activity = getActivity();
        return activity instanceof androidx.appcompat.app.AppCompatActivity ? ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() : null;
    }
}
