/*
 * Holds a FrameLayout root and a text view under the ViewBinding interface, with kind recording
 * which constructor built the instance. getRoot dispatches on kind, and for each kind either
 * constructor sets it hands back the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBindingWrapper implements ViewBinding {
  // Selects which layout variant this instance wraps
  public final int kind;
  /**
   * Typed as Object so a single field can carry either variant's root; the getters cast it back.
   */
  public final Object rootView;

  public final Object contentView;

  public FrameBindingWrapper(@NonNull FrameLayout frameLayout, @NonNull TextView descText) {
    kind = 1;
    this.rootView = frameLayout;

    this.contentView = descText;
  }

  @NonNull
  public FrameLayout getFrameLayout() {
    switch (kind) {
      case 1:
        return (FrameLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (kind) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return getFrameLayout();
      default:
        return getFrameLayout();
    }
  }

  /**
   * Same as the first constructor except for the text view's type and kind 2.
   */
  public FrameBindingWrapper(@NonNull FrameLayout frameLayout,
      @NonNull AppCompatTextView descText) {
    kind = 2;
    this.rootView = frameLayout;

    this.contentView = descText;
  }
}
