package com.evbevo.minor.tcc.util.widget.input

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import app.base.StyleableAttrs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** An extended [TextInputEditText] that validates input.
 *
 * @param context the active [Context]
 * @param attrs an [AttributeSet] of custom [TextInputEditText] attributes
 * @param defStyleAttr an attribute in the styles xml resource
 */
open class ValidatableTextInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : TextInputEditText(context, attrs, defStyleAttr) {
    /** The validation state of the textfield */
    var valid: Boolean? = null

    /** Determines whether or not this textfield is optional or required */
    var optional: Boolean = false

    /** The [Handler] on the main looper used for validation */
    val validateHandler = Handler(Looper.getMainLooper())

    /** The delay used for validation */
    var validateDelay: Long = 1000L

    /** Determines if the value should be trimmed on [onFocusChanged] */
    var shouldTrimOnFocusChanged: Boolean = true

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.switchAttrs,
                0,
                0,
            )
            // Index 0 is the delay, 1 the optional flag and 2 the trim flag, read from the same
            // attribute array.
            optional = attributes.getBoolean(
                1,
                false,
            )
            shouldTrimOnFocusChanged =
                attributes.getBoolean(2, true)
            validateDelay =
                attributes.getInteger(0, 1000).toLong()
            attributes.recycle()
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (shouldTrimOnFocusChanged) {
            val text = text
            val lastLetter = text?.lastOrNull()

            // Trims only when the text ends in whitespace, so setText is skipped on the usual
            // focus change.
            if (text != null && text.isNotEmpty() && lastLetter?.isWhitespace() == true) {
                setText(text.toString().trim())
            }
        }

        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Leading whitespace is trimmed right away; setText re-enters this method with trimmed
        // text, which then reaches super.
        if (text != null && count > 0 && text.first().isWhitespace()) {
            setText(text.trim())
        } else {
            super.onTextChanged(text, start, before, count)
        }
    }

    override fun setError(error: CharSequence?) {
        // Inside a TextInputLayout the edit text sits in an inner frame, so the layout is the
        // grandparent; it shows the error instead of this view. The cast yields null if the
        // grandparent is some other type.
        val ancestorParent = parent?.parent as? TextInputLayout

        if (ancestorParent != null) {
            ancestorParent.error = error
        } else {
            super.setError(error)
        }
    }
}
