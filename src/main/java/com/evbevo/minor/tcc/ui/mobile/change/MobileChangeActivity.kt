/*
 * Hosts the flow that changes the phone number. Before the base setup runs, it makes the status
 * bar transparent. After setting the layout, it starts the navigation graph in the
 * NavHostFragment. The graph receives a ChangePhoneNo pending action under the key "pendingAction"
 * as its start argument.
 */
package com.evbevo.minor.tcc.ui.mobile.change

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.mobile.change.MobileChangeHiltActivity
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileChangeActivity : MobileChangeHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)

        setContentView(R.layout.mobile_change_activity)

        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController
            .setGraph(
                R.xml.nav_mobile_change, bundleOf(
                    "pendingAction" to PINPendingAction.ChangePhoneNo()
                )
            )
    }
}
