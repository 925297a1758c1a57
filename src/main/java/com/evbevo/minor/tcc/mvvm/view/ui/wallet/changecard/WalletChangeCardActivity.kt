package com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard

import android.os.Bundle
import com.evbevo.minor.tcc.R
import wallet.changecard.ChangeCardActivityBase

/**
 * Choose another card; the current one comes in the extra "WALLET_CARD_MODEL", the chosen one goes
 * back with result 1001 in "SELECTED_CARD".
 */
class WalletChangeCardActivity : ChangeCardActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_change_card_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChangeCardFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
