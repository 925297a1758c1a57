/*
 * Extends the compat button so that XML can put a left icon and a right icon on it, each with its
 * own size. On construction it reads the styled attributes and loads each icon whose resource id
 * is nonzero. It gives every loaded icon explicit bounds. Only when at least one icon exists does
 * it change the padding and set the drawables.
 */
package com.evbevo.minor.tcc.util.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.evbevo.minor.tcc.R

class AppButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs, R.attr.buttonStyle) {

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AppButton, 0, 0)

            // Attributes are read by styleable index. A resource id of 0 means the attribute is
            // absent, so that side gets no icon.
            val leftIconResId = a.getResourceId(1, 0)
            val rightIconResId = a.getResourceId(2, 0)

            val leftIcon = if (leftIconResId != 0) {
                ContextCompat.getDrawable(context, leftIconResId)
            } else null

            val rightIcon = if (rightIconResId != 0) {
                ContextCompat.getDrawable(context, rightIconResId)
            } else null

            // getLayoutDimension returns the fallback, the dp_24 dimension converted to whole
            // pixels, when the attribute is not set.
            val leftWidth = a.getLayoutDimension(
                5,
                resources.getDimension(R.dimen.dp_24).toInt()
            )

            val leftHeight = a.getLayoutDimension(
                6,
                resources.getDimension(R.dimen.dp_24).toInt()
            )

            val rightWidth = a.getLayoutDimension(
                3,
                resources.getDimension(R.dimen.dp_24).toInt()
            )

            val rightHeight = a.getLayoutDimension(
                4,
                resources.getDimension(R.dimen.dp_24).toInt()
            )

            // setCompoundDrawables draws each drawable at its current bounds, so the bounds must
            // be set here or the icon would be drawn with zero size.
            leftIcon?.setBounds(0, 0, leftWidth, leftHeight)
            rightIcon?.setBounds(0, 0, rightWidth, rightHeight)

            // Apply icons and spacing
            if (leftIcon != null || rightIcon != null) {
                // Compound padding comes from the dp_24_neg dimension, and horizontal padding is
                // dp_16 on both ends.
                compoundDrawablePadding = resources.getDimension(R.dimen.dp_24_neg).toInt()
                setPaddingRelative(
                    resources.getDimension(R.dimen.dp_16).toInt(),
                    0,
                    resources.getDimension(R.dimen.dp_16).toInt(),
                    0
                )
                // Left and right are set explicitly, while top and bottom reuse relative slots 1
                // and 3, so any top or bottom drawable already on the button is kept.
                setCompoundDrawables(
                    leftIcon,
                    compoundDrawablesRelative[1],
                    rightIcon,
                    compoundDrawablesRelative[3]
                )
            }

            // Recycled only after every value has been read; it runs only when attrs is non-null,
            // because only then was an array obtained.
            a.recycle()
        }
    }
}
