/*
 * Gives the points details fragment its Hilt context and component. On attach it builds one
 * context wrapper around the host context, checks that any re-attach is to the same activity, and
 * injects the fragment once. getContext() and the layout inflater hand out wrapped contexts, so
 * views and lookups see the fragment's component.
 */
package app.rewards

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.rewards.RewardsFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of the points details fragment: wraps its context and injects it once,
 * on attach.
 */
abstract class InjectableFragment : BaseFragment(), GeneratedComponentManager<Any> {

    /**
     * Built on the first attach and kept, so later getContext() calls return the same wrapper.
     */
    private var contextWrapper: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Ensures at most one injection per instance, although both onAttach overloads can run for one
     * attach.
     */
    private var injected = false

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    /**
     * The flag is set before injecting, so a re-entrant attach during injection does not inject
     * twice.
     */
    private fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as RewardsFragmentInjector).inject(this as RewardsPointsDetailsFragment)
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A fragment kept across its activity's recreation arrives here with a wrapper tied to the
        // old activity, and the check fails.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectOnce()
    }

    /**
     * AndroidX's onAttach(Context) calls the Activity overload when the host is an activity, so
     * both overloads run; the null check and the flag make the second pair of calls do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectOnce()
    }

    /**
     * Inflated views get a wrapped context, so they can reach the fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Before the first attach both are null and null is returned; once a wrapper exists it is
     * returned, even after the base context is gone.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && contextWrapper == null) return null
        ensureContextWrapper()
        return contextWrapper
    }
}
