package com.evbevo.minor.tcc.mvvm.view.ui.wallet

import android.os.Bundle
import com.evbevo.minor.tcc.R
import wallet.WalletBaseActivity

/** The wallet on its own screen: the member's cards, balances and points. */
class WalletActivity : WalletBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_activity)
        // Only on a fresh start, because after recreation the fragment manager restores
        // WalletFragment itself and a second replace would throw its state away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, WalletFragment()).commit()
        }
    }
}
