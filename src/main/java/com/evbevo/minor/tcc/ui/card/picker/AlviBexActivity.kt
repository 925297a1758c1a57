/*
 * Hosts the card picker. On first creation it reads the optional "request" parcelable from the
 * launching intent and passes it, under the same key, to a new AlviBexFragment placed in the
 * container.
 */
package com.evbevo.minor.tcc.ui.card.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import alvibex.AlviBexBaseActivity
import alvibex.AlviBexFragment
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest

class AlviBexActivity : AlviBexBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_picker_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                // May be null when the caller sent no request, in which case the fragment receives
                // a null argument.
                val request: AlviBexRequest? = intent.getParcelableExtra("request")
                val alviBexFragment = AlviBexFragment()
                alviBexFragment.arguments = bundleOf("request" to request)
                replace(R.id.container, alviBexFragment)
            }
        }
    }

}
