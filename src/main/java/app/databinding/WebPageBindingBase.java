/*
 * Declares the abstract binding for a web page screen: a top progress bar, an included
 * toolbar-with-navigation binding and a WebView, plus the mUrl variable that subclasses set
 * through setUrl. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.util.widget.dialog.progress.AppTopProgressBar;

public abstract class WebPageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public String mUrl;
    public final AppTopProgressBar progressBar;
    public final ToolbarTitleWithNavBinding includedToolbar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppTopProgressBar progressBar
        , ToolbarTitleWithNavBinding includedToolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.includedToolbar = includedToolbar;
        this.webView = webView;
    }
    public abstract void setUrl(String url);
}
