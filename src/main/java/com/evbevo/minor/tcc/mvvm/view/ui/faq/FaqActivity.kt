package com.evbevo.minor.tcc.mvvm.view.ui.faq

import android.os.Bundle
import androidx.fragment.app.commitNow
import app.list.BaseFaqActivity
import com.evbevo.minor.tcc.R
import faq.FaqFragment

/**
 * Hosts the FAQ list (contact us → FAQ).
 */
class FaqActivity : BaseFaqActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.faq_activity)
        // A restored state already holds the fragment.
        if (savedInstanceState == null) {
            // commitNow adds the fragment before onCreate returns; replace removes anything
            // already in the container.
            supportFragmentManager.commitNow {
                replace(R.id.container, FaqFragment())
            }
        }
    }
}
