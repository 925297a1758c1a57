/*
 * Declares the main screen binding's view fields. It has no variables; the constructor stores the
 * icon, search view and toolbar it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout navView, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
