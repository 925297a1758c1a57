/*
 * Declares an abstract binding for the toolbar_title_with_nav layout with back button, toolbar and
 * title views and a title variable set through setTitle; the rewards points binding uses it as its
 * included toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

public abstract class ToolbarTitleWithNavBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;
  public final Toolbar toolbar;
  public final AppCompatTextView titleView;
  public String mTitle;

  public ToolbarTitleWithNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, Toolbar toolbar, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  /**
   * Binds an already-inflated root against the toolbar_title_with_nav layout, passing a null
   * binding component, and returns the result cast to this type.
   */
  public static ToolbarTitleWithNavBinding inflate(View root) {
    // static read of the binding util's default state, done before binding
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (ToolbarTitleWithNavBinding) ViewDataBinding.bind(null, root, R.layout.toolbar_title_with_nav);
  }
}
