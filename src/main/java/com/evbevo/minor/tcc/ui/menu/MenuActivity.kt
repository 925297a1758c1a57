/*
 * Hosts the menu screen by setting the activity layout and placing a MenuFragment in its
 * container.
 */
package com.evbevo.minor.tcc.ui.menu

import android.os.Bundle
import app.menu.ManagedActivity
import app.menu.MenuFragment
import com.evbevo.minor.tcc.R

class MenuActivity : ManagedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.menu_activity)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MenuFragment())
                .commit()
        }
    }
}
