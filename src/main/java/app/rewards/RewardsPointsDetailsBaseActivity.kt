/*
 * Gives the points details activity its Hilt component and injects it once, when its first context
 * is available. The component manager is built lazily on first request. View models come from
 * Hilt's factory wrapped around the default one.
 */
package app.rewards

import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt base of the points details activity: one component per activity, injected once. */
abstract class RewardsPointsDetailsBaseActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests still build a single
     * manager.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Registered in the constructor, so the listener is in place before the context becomes
        // available during creation.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as RewardsPointsDetailsInjector).inject(this as RewardsPointsDetailsActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models that Hilt does not provide fall back to the default factory passed in.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
