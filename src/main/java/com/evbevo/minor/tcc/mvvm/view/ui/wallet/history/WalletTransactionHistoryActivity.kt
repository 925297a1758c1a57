/*
 * Hosts TransactionHistoryFragment in R.id.container, giving it the activity's extras unchanged as
 * its arguments.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.history

import android.os.Bundle
import app.inject.BaseHiltActivity
import com.evbevo.minor.tcc.R

/** A card's transaction history; the card comes in the extra "WALLET_CARD_MODEL". */
class WalletTransactionHistoryActivity : BaseHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_transaction_history_activity)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment and its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, TransactionHistoryFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
