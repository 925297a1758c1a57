/*
 * Injects a web view activity once, when its context becomes available, through the component cast
 * to WebViewActivityEntryPoint.
 */
package app.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.webview.WebViewActivity;

/**
 * Injects the WebViewActivity once its context becomes available.
 */
public class WebViewActivityInjector implements OnContextAvailableListener {
  public final WebViewActivityBase activity;
  public WebViewActivityInjector(final WebViewActivityBase activity) {
    this.activity = activity;
  }
  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // Marked before injecting, so later context callbacks return early. The cast below requires
    // the instance to be a WebViewActivity.
    activity.injected = true;
    ((WebViewActivityEntryPoint) activity.generatedComponent()).injectWebViewActivity((WebViewActivity) activity);
  }
}
