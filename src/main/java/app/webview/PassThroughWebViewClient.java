package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets the WebView load every URL itself.
 */
public final class PassThroughWebViewClient extends WebViewClient {
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Returning false keeps every navigation inside this WebView instead of handing it to another
    // app.
    return false;
  }
}
