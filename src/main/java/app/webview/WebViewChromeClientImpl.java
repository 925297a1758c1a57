package app.webview;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.WebPageBindingBase;

import com.evbevo.minor.tcc.ui.webview.WebViewFragment;

/**
 * Shows the loading progress and the page title in the web page binding.
 */
public final class WebViewChromeClientImpl extends WebChromeClient {
  public final WebPageBindingBase binding;
  public final WebViewFragment fragment;
  @Override
  public void onProgressChanged(WebView view, int progress) {
    // The animated setProgress overload exists only from API 24.
    if (Build.VERSION.SDK_INT >= 24) {
      binding.progressBar.setProgress(progress, true);
    } else {
      binding.progressBar.setProgress(progress);
    }
    // The bar hides at 100 and is not shown again here for later loads.
    if (progress == 100) {
      binding.progressBar.setVisibility(View.GONE);
    }
  }
  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    Bundle arguments = fragment.getArguments();
    // A missing arguments bundle counts as no title.
    String titleBundle = arguments == null ? null : arguments.getString("title");
    // The page title is only shown when no title was passed in the arguments.
    if (titleBundle == null) {
      binding.includedToolbar.setTitle(title);
    }
  }
  public WebViewChromeClientImpl(WebPageBindingBase binding, WebViewFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
}
