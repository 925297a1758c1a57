/*
 * Wraps a navigation button with its root and a second view. bind builds the Toolbar variant from
 * an inflated view, looking up the button by ID.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.evbevo.minor.tcc.R;

import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

// Shared by three layouts; layoutType tells which root type rootView holds.
public final class NavigationToolbarBinding2 implements ViewBinding {
  /**
   * 0 for a plain View root, 1 for a Toolbar, 2 for a FrameLayout; set by whichever constructor
   * overload is called.
   */
  public final int layoutType;

  @NonNull
  public final Object rootView;

  @NonNull
  public final AppCompatImageView navigationButton;

  /**
   * An AppCompatTextView, a Toolbar or a FrameLayout, depending on layoutType; cast it only after
   * checking layoutType.
   */
  @NonNull
  public final Object view;

  public NavigationToolbarBinding2(@NonNull View rootView,
      @NonNull AppCompatImageView navigationButton, @NonNull AppCompatTextView view) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.view = view;
  }

  public NavigationToolbarBinding2(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView navigationButton, @NonNull FrameLayout view) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.view = view;
  }

  public NavigationToolbarBinding2(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView navigationButton, @NonNull Toolbar view) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each branch casts rootView to the type its constructor accepted, so these casts cannot fail
    // for an instance built by these constructors.
    switch (layoutType) {
      case 0:
        return (View) rootView;
      case 1:
        return (Toolbar) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @NonNull
  public static NavigationToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNavigation;
      AppCompatImageView navigationButton = ((AppCompatImageView) AppUtils.findViewByIdRecursive(rootView, id));
      if (navigationButton == null) {
        break missingId;
      }

      // bind assumes the root itself is the Toolbar; a root of another type throws
      // ClassCastException here, after the button has been found.
      Toolbar toolbar = (Toolbar) rootView;

      // The toolbar is passed as both root and view, which selects the overload that gives
      // layoutType 1.
      return new NavigationToolbarBinding2(toolbar, navigationButton, toolbar);
    }
    // id still holds R.id.btnNavigation, the only lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
