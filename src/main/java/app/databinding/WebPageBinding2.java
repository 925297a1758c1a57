/*
 * Abstract binding for a web page screen. It holds an included toolbar binding named emptyState, a
 * title text and a WebView, and has a static inflate for the faq_details_activity layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding2 extends ViewDataBinding {
  public final ToolbarTitleWithNavBinding emptyState;

  public final AppCompatTextView titleText;

  public final WebView webView;

  public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleWithNavBinding emptyState, AppCompatTextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.webView = webView;
  }

  /** Inflates faq_details_activity, the layout this binding is made for. */
  public static WebPageBinding2 inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned unattached and without
    // parent layout params. The caller must place binding.getRoot() itself, for example with
    // setContentView.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.evbevo.minor.tcc.R.layout.faq_details_activity, null, false);
  }
}
