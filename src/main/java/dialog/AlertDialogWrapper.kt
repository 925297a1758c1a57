/*
 * Wraps AppCompatDialog around the dialog_alert layout with typed setters. Every title and message
 * setter goes through show, which turns the value into text and hides the view when that text is
 * empty. Every button setter goes through bind, which makes the button visible and replaces its
 * listener. The views are looked up once in init. Setters may be called in any order, except that
 * setNegativeButton(action) reads a label set earlier by setNegativeButtonText.
 */
package dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.evbevo.minor.tcc.R

/**
 * The app's alert: a title, a message, a positive button (OK by default) and an optional negative
 * and close button. A button click dismisses the dialog, then runs its action.
 */
class AlertDialogWrapper(context: Context) : AppCompatDialog(context, R.style.AppDialog) {

    private val titleView: TextView
    private val messageView: TextView
    private val positiveButton: Button
    private val negativeButton: Button
    private val closeButton: View

    init {
        setContentView(R.layout.dialog_alert)
        // setContentView must come first. Each `!!` throws NullPointerException during
        // construction if dialog_alert lacks that id.
        titleView = findViewById(R.id.tvAlertTitle)!!
        messageView = findViewById(R.id.tvAlertMessage)!!
        positiveButton = findViewById(R.id.btnPositive)!!
        negativeButton = findViewById(R.id.btnNegative)!!
        closeButton = findViewById(R.id.btnClose)!!
        // These listeners let every button close the dialog even when no action is bound. bind
        // replaces them.
        positiveButton.setOnClickListener { dismiss() }
        negativeButton.setOnClickListener { dismiss() }
        closeButton.setOnClickListener { dismiss() }
    }

    /** A string resource id or a text; anything else is shown as its string form. */
    private fun textOf(value: Any?): CharSequence? = when (value) {
        // An Int is looked up as a string resource, so a number meant as text must be passed as a
        // String. Any other object shows its toString().
        null -> null
        is Int -> context.getString(value)
        is CharSequence -> value
        else -> value.toString()
    }

    private fun TextView.show(value: Any?) {
        text = textOf(value)
        // For example, setMessage(null) or setMessage("") sets GONE on the message view, so it
        // takes no space in the dialog.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setTitle(title: CharSequence?) = titleView.show(title)

    /**
     * Overrides the platform title setters, so titles go into the layout's title view instead of
     * the window title.
     */
    override fun setTitle(titleId: Int) = titleView.show(titleId)

    fun setTitle(title: Any?) = titleView.show(title)

    fun setTitleText(title: String?) = titleView.show(title)

    fun setMessage(message: Any?) = messageView.show(message)

    fun setMessageText(message: String?) = messageView.show(message)

    private fun Button.bind(text: CharSequence?, action: ((AlertDialogWrapper, View) -> Unit)?) {
        // A null text keeps the label the button already has, from the layout or an earlier call.
        if (text != null) this.text = text
        visibility = View.VISIBLE
        setOnClickListener {
            // dismiss runs before the action, so an action that opens another dialog is not shown
            // under this one.
            dismiss()
            action?.invoke(this@AlertDialogWrapper, it)
        }
    }

    fun setPositiveButton(text: String, action: (AlertDialogWrapper, View) -> Unit) =
        positiveButton.bind(text, action)

    fun setPositiveButton(action: (AlertDialogWrapper, View) -> Unit) = positiveButton.bind(null, action)

    fun setDefaultPositiveButton(action: (AlertDialogWrapper, View) -> Unit) = positiveButton.bind(null, action)

    fun setNegativeButton(text: String) = negativeButton.bind(text, null)

    fun setNegativeButtonText(text: String) = negativeButton.bind(text, null)

    /** Keeps a text set before (setNegativeButtonText); else the button reads Cancel. */
    fun setNegativeButton(action: (AlertDialogWrapper, View) -> Unit) =
        negativeButton.bind(negativeButton.text.ifEmpty { context.getString(R.string.action_cancel) }, action)

    fun setCloseable(closeable: Boolean) {
        // One flag controls both ways of cancelling: the back key and a touch outside the dialog.
        setCancelable(closeable)
        setCanceledOnTouchOutside(closeable)
    }

    fun setCloseButtonVisible(visible: Boolean) {
        closeButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
