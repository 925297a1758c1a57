package app.webview;

import com.evbevo.minor.tcc.ui.webview.WebViewActivity;

/** Injects the members of a WebViewActivity. */
public interface WebViewActivityEntryPoint {
  /**
   * Called once per activity by the context-available listener.
   */
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
