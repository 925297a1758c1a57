/*
 * Hosts the contact screen. It sets its layout and, only when there is no saved state,
 * synchronously places a ContactUsFragment in the container, so recreation does not add a second
 * one.
 */
package com.evbevo.minor.tcc.ui.contactus

import android.os.Bundle
import androidx.fragment.app.commitNow
import com.evbevo.minor.tcc.R
import app.ui.contactus.BaseHiltActivity as ContactUsBaseActivity
import app.ui.contactus.ContactUsFragment

class ContactUsActivity : ContactUsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contact_us_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                replace(R.id.container, ContactUsFragment())
            }
        }
    }

}
