/*
 * Shows one news item passed in the "news" intent extra. Its title goes in a text view and its
 * content is rendered as HTML in a web view; the empty state's back button closes the screen.
 */
package com.evbevo.minor.tcc.ui.contactus.faq.details

import android.os.Bundle
import com.evbevo.minor.tcc.model.news.News
import app.databinding.WebPageBinding2
import app.faq.FaqDetailsBaseActivity

class FaqDetailsActivity : FaqDetailsBaseActivity() {

    private lateinit var binding: WebPageBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding2.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.emptyState.backButton.setOnClickListener {
            finish()
        }
        intent.getParcelableExtra<News>("news")?.let { news ->
            binding.titleText.text = news.title ?: ""
            // Passes null for both the base URL and the history URL; a missing title or missing
            // content shows as empty rather than failing.
            binding.webView.loadDataWithBaseURL(
                null,
                news.content ?: "",
                "text/html",
                "utf-8",
                null
            )
        }
    }

    companion object {
        val INITIAL_VALUE = 0
    }

}
