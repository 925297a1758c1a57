package com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay

import android.os.Bundle
import com.evbevo.minor.tcc.R
import wallet.pay.WalletPayActivityBase

/**
 * Pay or top up at the counter with a card's QR code; the card comes in "WALLET_CARD_MODEL", the
 * kind of code in "BARCODE_TYPE".
 */
class WalletPayActivity : WalletPayActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_pay_activity)
        // Only on a fresh start; the extras carry WALLET_CARD_MODEL and BARCODE_TYPE to the
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PayFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
