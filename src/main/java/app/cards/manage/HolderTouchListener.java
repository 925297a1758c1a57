/*
 * Starts a drag of the row when the card logo is pressed.
 */
package app.cards.manage;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener implements View.OnTouchListener {
    public final CardViewHolder holder;
    public HolderTouchListener(CardViewHolder holder) { this.holder = holder; }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CardViewHolder it = this.holder;
        Intrinsics.checkNotNullParameter(it, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN; returning false leaves the touch to the view's
        // other handlers, such as clicks.
        if (motionEvent.getAction() == 0) {
            it.onDrag.invoke(it);
        }
        return false;
    }
}
