/*
 * Hosts WebViewFragment in android.R.id.content and passes the launching intent's "url" extra on
 * as the fragment's "url" argument.
 */
package com.evbevo.minor.tcc.ui.webview

import android.os.Bundle
import androidx.core.os.bundleOf
import app.webview.WebViewActivityBase

/** Hosts WebViewFragment for the page at the "url" extra. */
class WebViewActivity : WebViewActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WebViewFragment().apply {
                    arguments = bundleOf("url" to intent.getStringExtra("url"))
                })
                .commit()
        }
    }
}
