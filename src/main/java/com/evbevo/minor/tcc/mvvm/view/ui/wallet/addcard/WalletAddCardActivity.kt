package com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard

import android.os.Bundle
import app.wallet.addcard.WalletAddCardHiltActivity
import com.evbevo.minor.tcc.R

/**
 * Add a card: scan the card's QR code, enter its number, confirm the card, success
 * (wallet_add_card_nav).
 */
class WalletAddCardActivity : WalletAddCardHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No fragment is added in code here; the steps come through this layout and
        // wallet_add_card_nav.
        setContentView(R.layout.wallet_add_card_activity)
    }
}
