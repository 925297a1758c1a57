package com.evbevo.minor.tcc.ui.wallet.transfer

import android.os.Bundle
import app.base.BaseActivity
import com.evbevo.minor.tcc.R

/** Transfer credit between the member's own cards: form, confirmation, receipt (wallet_transfer_nav). */
class WalletTransferActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_transfer_activity)
    }
}
