/*
 * Hosts LanguageSelectionFragment on a screen with a white status bar, adding the fragment only on
 * a fresh start.
 */
package com.evbevo.minor.tcc.ui.language.selection

import android.graphics.Color
import android.os.Bundle
import app.language.BaseLanguageSelectionActivity
import app.language.LanguageSelectionFragment
import com.evbevo.minor.tcc.R

class LanguageSelectionActivity : BaseLanguageSelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.WHITE
        setContentView(R.layout.language_selection_activity)
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would reset its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.container, LanguageSelectionFragment())
                commit()
            }
        }
    }
}
