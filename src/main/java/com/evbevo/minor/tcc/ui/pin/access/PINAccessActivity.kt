/*
 * Opens the PIN entry screen. It sets a transparent status bar and the pin_access_activity layout.
 * On a fresh start it copies the pending action, heading and subheading extras from the intent
 * into the arguments of a new PINAccessFragment in R.id.container.
 */
package com.evbevo.minor.tcc.ui.pin.access

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.core.os.bundleOf
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import pin.PinAccessHiltActivity

class PINAccessActivity : PinAccessHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(window) {
            val color = Color.TRANSPARENT
            statusBarColor = color
        }

        setContentView(R.layout.pin_access_activity)

        val context: PINAccessActivity = this

        // The fragment is built only on first creation. When the activity is recreated, the
        // fragment manager restores the existing fragment along with its arguments.
        if (savedInstanceState == null) {
            val fragmentManager: FragmentManager = context.supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            val intent: Intent = context.intent
            // The safe cast gives null when the extra is missing or is some other Parcelable type.
            val pendingAction: PINPendingAction? =
                intent.getParcelableExtra<Parcelable>("pendingAction") as? PINPendingAction
            // Missing strings are passed on as null, and the fragment then falls back to the
            // pending action's own heading and subheading.
            val heading: String? = intent.getStringExtra("headingText")
            val subheading: String? = intent.getStringExtra("subheadingText")

            val fragment: Fragment = PINAccessFragment()

            fragment.arguments = bundleOf(
                "pendingAction" to pendingAction,
                "headingText" to heading,
                "subheadingText" to subheading,
            )

            fragmentTransaction.replace(
                R.id.container,
                fragment,
            )

            fragmentTransaction.commit()
        }
    }
}
