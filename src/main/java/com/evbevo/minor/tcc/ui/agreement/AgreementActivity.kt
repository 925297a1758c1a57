/*
 * Fills the window's content area with one AgreementFragment, built on a fresh start only.
 */
package com.evbevo.minor.tcc.ui.agreement

import android.os.Bundle
import androidx.core.os.bundleOf
import app.agreement.di.AgreementHiltActivity

/** Hosts AgreementFragment for the agreement in the "type" extra. */
class AgreementActivity : AgreementHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AgreementFragment().apply {
                    // Only the "type" extra is copied; any other extra does not reach the
                    // fragment.
                    arguments = bundleOf("type" to intent.getSerializableExtra("type"))
                })
                .commit()
        }
    }
}
