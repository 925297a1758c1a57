/*
 * Editor-action listener for the store screen's search field: when the keyboard's search action
 * fires, it moves the bottom sheet to half-expanded, if the sheet behaviour exists, and hides the
 * keyboard.
 */
package app.store.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final StoreActivity activity;

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    StoreActivity activity = this.activity;
    int $i$f$injectAppActivity = StoreActivity.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // 3 is EditorInfo.IME_ACTION_SEARCH and 6 is BottomSheetBehavior.STATE_HALF_EXPANDED; any
    // other action is left alone.
    if (actionId == 3) {
      BottomSheetBehavior<ConstraintLayout> behavior = activity.bottomSheetBehavior;
      if (behavior != null) {
        behavior.setState(6);
      }

      Intrinsics.checkNotNullExpressionValue(view, "textView");
      activity.hideKeyboard(view);
    }

    // Returning false reports the action as not consumed, so default handling also runs, even
    // after a search.
    return false;
  }

  public SearchEditorActionListener(StoreActivity activity) {
    this.activity = activity;
  }
}
