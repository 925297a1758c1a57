/*
 * Hosts the wallet transfer screens as a Hilt activity set up by hand. A lazily built component
 * manager supplies the component. The activity injects itself through TransferActivityInjector
 * when its context becomes available. View models come from Hilt's activity factory wrapped around
 * the default one. onCreate only sets the layout.
 */
package com.evbevo.minor.tcc.ui.wallet.transfer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.transfer.TransferActivityInjector
import com.evbevo.minor.tcc.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Transfer credit between the member's own cards: form, confirmation, receipt (wallet_transfer_nav).
 * A Hilt activity (its confirmation and receipt screens are Hilt fragments), injected through
 * TransferActivityInjector.
 */
class WalletTransferActivity : BaseActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // The listener fires during super.onCreate, so injection is done before the rest of
        // onCreate runs.
        addOnContextAvailableListener { (generatedComponent() as TransferActivityInjector).injectWalletTransferActivity(this) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_transfer_activity)
    }
}
