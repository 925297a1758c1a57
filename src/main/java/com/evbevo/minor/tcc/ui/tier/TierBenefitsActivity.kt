/*
 * Hosts the tier benefits fragment inside a Hilt component that it manages itself. The component
 * manager is built lazily on first use. The activity injects itself through TierActivityInjector
 * once a context is available. The default view model factory is routed through Hilt's activity
 * factory. onCreate then sets the layout and adds the fragment.
 */
package com.evbevo.minor.tcc.ui.tier

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.tier.TierActivityInjector
import com.evbevo.minor.tcc.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import tier.TierBenefitsFragment

/** Hosts the tier benefits (member, silver and gold tabs); injected once its context is ready. */
class TierBenefitsActivity : BaseActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Guards the listener so that injection runs only once per activity instance.
     */
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as TierActivityInjector).injectTierBenefitsActivity(this)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tier_benefits_activity)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already in R.id.container, and replacing it would drop that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, TierBenefitsFragment())
                .commit()
        }
    }
}
