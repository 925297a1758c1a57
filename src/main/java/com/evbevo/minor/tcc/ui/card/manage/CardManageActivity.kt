/*
 * Hosts the card management screen. It inflates its layout and, only on first creation, places a
 * CardManageFragment in the container synchronously; after recreation the fragment manager
 * restores the existing fragment.
 */
package com.evbevo.minor.tcc.ui.card.manage

import android.os.Bundle
import androidx.fragment.app.commitNow
import app.cards.manage.CardManageActivityBase
import cardmanage.CardManageFragment
import com.evbevo.minor.tcc.R

class CardManageActivity : CardManageActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_manage_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                replace(R.id.container, CardManageFragment())
            }
        }
    }

}
