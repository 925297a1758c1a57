package app.widget

import android.widget.Button

/** Sets the button's enabled state when run (posted with a delay by its caller). */
class ButtonStateUpdater(private val button: Button, private val enabled: Boolean) : Runnable {
    override fun run() {
        // Like any change to a view, this must run on the main thread.
        button.isEnabled = enabled
    }
}
