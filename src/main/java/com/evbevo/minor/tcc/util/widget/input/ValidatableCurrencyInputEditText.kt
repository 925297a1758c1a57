/*
 * Keeps a decimal amount field formatted while the user types. Each text change strips commas,
 * parses the value, and rebuilds the text with grouping and at most two decimals. It replaces the
 * value with maxValue once the amount reaches it. Losing focus fills in a fixed two-decimal form
 * when no dot was typed.
 */
package com.evbevo.minor.tcc.util.widget.input

import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import app.base.StyleableAttrs
import app.network.error.formatNumber

/** An extended [ValidatableTextInputEditText] that validates number input textfields
 *
 * @param context the active [Context]
 * @param attrs the [AttributeSet] of the [EditText]
 */
open class ValidatableCurrencyInputEditText(context: Context, attrs: AttributeSet?) :
    ValidatableTextInputEditText(context, attrs) {
    /** The maximum limit of the input field */
    var maxValue: Float = -1f

    /** The limited value of the input field */
    var limitedValue: Float = 0f

    init {
        inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Only digits and '.' can be typed; commas appear only through the reformatting below,
        // which is why parsing first removes them.
        keyListener = DigitsKeyListener.getInstance("0123456789.")

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.chipAttrs,
                0,
                0,
            )
            // Index 1 is read as the maximum and index 0 as the limited value; the maximum defaults
            // to -1 and the limited value to 0 when the attribute is absent.
            maxValue = attributes.getFloat(1, -1f)
            limitedValue = attributes.getFloat(0, 0f)
            attributes.recycle()
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Only runs on focus loss and only when there is no dot, e.g. "1,234" parses to 1234 and
        // is rewritten with ".00"; unparseable text is rewritten as formatted 0.
        if (!focused) {
            val text = text
            val includesValue = text?.contains(".") ?: false

            if (text != null && !includesValue) {
                val formattedNumber = text.toString().replace(",", "").toFloatOrNull()

                setText((formattedNumber ?: 0f).formatNumber("#,###.00"))
            }
        }

        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val oldText = text.toString()

        // Empty text returns before super is called, so clearing the field is never reformatted.
        if (oldText.isEmpty()) {
            return
        }

        val cleanText = oldText.replace(",", "")
        val amount = cleanText.toFloatOrNull()

        // maxValue -1 disables the cap because the range starts at 0; e.g. with maxValue 500,
        // typing "600" becomes "500.00"; an unparseable amount gives the range 0..0, so only a
        // maxValue of 0 matches then.
        var formattedText: String = if (maxValue in 0.0F..(amount ?: 0f)) {
            maxValue.formatNumber("#,##0.00")
        } else if (cleanText.contains(".")) {
            // A dot splits integer and fraction; the fraction is cut to two characters, so
            // "1234.567" gives the grouped integer plus ".56", and ".5" gives "0.5".
            val amountElements = cleanText.split(".")
            "${amountElements[0].toFloatOrNull()?.formatNumber("#,###") ?: "0"}.${
                if (amountElements[1].length > 2) {
                    amountElements[1].subSequence(0, 2)
                } else {
                    amountElements[1]
                }
            }"
        } else if (amount != null) {
            amount.formatNumber("#,###")
        } else {
            ""
        }

        // setText fires onTextChanged again; on that second pass the text already equals its
        // formatted form, so this check stops further recursion.
        if (oldText != formattedText) {
            val delimiterIndex = formattedText.indexOf(".")
            val newTextLength = formattedText.length

            val currentText: CharSequence = formattedText
            this.setText(formattedText)

            // The caret goes to the end when there is no dot or the dot is last, otherwise just
            // before the dot.
            val newSelectionStart = if (delimiterIndex < 0 || (formattedText.last() == '.')) {
                newTextLength
            } else {
                delimiterIndex
            }
            this.setSelection(newSelectionStart)

            super.onTextChanged(currentText, start, before, count)
        }
    }
}
