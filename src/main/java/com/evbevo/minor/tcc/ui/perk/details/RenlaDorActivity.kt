/*
 * Shows one perk's details. It sets a transparent status bar and inflates the layout. On a fresh
 * start it copies the perk id and type from the launching intent into the arguments of a new
 * RenlaDorFragment, which it places in R.id.container.
 */
package com.evbevo.minor.tcc.ui.perk.details

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.core.os.bundleOf
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.perk.PerkType
import app.renlador.hilt.HiltActivityBase
import app.renlador.hilt.RenlaDorFragment

class RenlaDorActivity : HiltActivityBase() {
    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )

        with( window ) {
            val color = Color.TRANSPARENT
            statusBarColor = color
        }

        setContentView( R.layout.perk_details_activity )

        val context: RenlaDorActivity = this

        // The fragment is added only on first creation. After a configuration change,
        // savedInstanceState is non-null and the fragment manager restores the existing fragment,
        // so replacing it again would build a duplicate with fresh state.
        if( savedInstanceState == null ) {
            val fragmentManager: FragmentManager = context.supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            val intent: Intent = context.intent
            // A missing "perkId" extra becomes -1, not null.
            val perkId: Int = intent.getIntExtra( "perkId", -1 )
            // The safe cast yields null when the extra is absent or is not a PerkType, and that
            // null is passed on under "perkType".
            val perkType: PerkType? = intent.getSerializableExtra( "perkType" ) as? PerkType

            val fragment: Fragment = RenlaDorFragment()
            fragment.arguments = bundleOf(
                "perkId" to perkId,
                "perkType" to perkType,
            )

            fragmentTransaction.replace(
                R.id.container,
                fragment,
            )

            fragmentTransaction.commit()
        }
    }
}
