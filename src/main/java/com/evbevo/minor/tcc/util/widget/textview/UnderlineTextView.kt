/*
 * Draws all of a text view's text underlined, with the platform's default text view style applied.
 */
package com.evbevo.minor.tcc.util.widget.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Reusable [TextView] to share underline text between screens.
 */
class UnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {
    init {
        // Bitwise OR adds underlining while keeping flags already set.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
