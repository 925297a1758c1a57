package app.webview;

import com.evbevo.minor.tcc.ui.webview.WebViewFragment;

/** Injects the members of a WebViewFragment. */
public interface WebViewFragmentEntryPoint {
  /**
   * Called once per fragment by injectIfNeeded.
   */
  void injectFragment(WebViewFragment webViewFragment);
}
