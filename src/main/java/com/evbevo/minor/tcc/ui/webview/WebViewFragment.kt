package com.evbevo.minor.tcc.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.WebPageBindingBase
import app.register.pin.PinButtonClickListener
import app.webview.PassThroughWebViewClient
import app.webview.WebViewChromeClientImpl
import app.webview.WebViewFragmentBase
import com.evbevo.minor.tcc.R

/**
 * Shows the web page at the "url" argument, titled by "title" or else by the page's own title.
 * Back steps back through the page history before it leaves the screen.
 */
class WebViewFragment : WebViewFragmentBase() {

    companion object {
        @JvmField val REQUEST_CODE = 0
    }

    lateinit var binding: WebPageBindingBase

    val viewModel: WebViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = requireArguments().getString("url")
        // The title falls back to the URL. With both arguments missing, it is null.
        binding.setUrl(requireArguments().getString("title") ?: url)
        binding.includedToolbar.backButton.setOnClickListener(PinButtonClickListener(this))
        // JavaScript stays on for every page loaded here, including pages reached through links.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = PassThroughWebViewClient()
        binding.webView.webChromeClient = WebViewChromeClientImpl(binding, this)
        // With no URL the WebView stays blank.
        if (url != null) binding.webView.loadUrl(url)
    }

    /** One page back in the WebView, or out of the screen when there is none. */
    fun goBack() {
        // Steps back through the WebView's own history first. For example, after two link taps,
        // two presses go back before the screen is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // With no page history, the activity's back handling leaves the screen.
            requireActivity().onBackPressed()
        }
    }
}
