/*
 * Hosts NewsDetailsFragment in R.id.container on a fresh start, passing the "newsId" extra as an
 * int argument.
 */
package com.evbevo.minor.tcc.ui.news.details

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.newsdetails.HiltInjectableActivity
import app.ui.newsdetails.NewsDetailsFragment
import com.evbevo.minor.tcc.R

/** Hosts the details of one news item; the "newsId" extra goes on to the fragment. */
class NewsDetailsActivity : HiltInjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_details_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NewsDetailsFragment().apply {
                    // A missing "newsId" extra becomes 0.
                    arguments = bundleOf("newsId" to intent.getIntExtra("newsId", 0))
                })
                .commit()
        }
    }
}
