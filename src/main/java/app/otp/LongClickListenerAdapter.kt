package app.otp

import android.view.View

/**
 * Long-click listener that runs the bound function and consumes the event, so no text selection
 * or paste menu opens on the PIN input.
 */
class LongClickListenerAdapter(private val onLongClick: () -> Any?) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        onLongClick()
        // The bound function's result is ignored; the long click is always consumed.
        return true
    }
}
