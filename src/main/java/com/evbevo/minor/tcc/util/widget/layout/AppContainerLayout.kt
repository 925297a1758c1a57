/*
 * Stacks children vertically under an optional header. When attributes are given, init builds a
 * FrameLayout holding a text view and pins it to the top, start and end of the parent. onViewAdded
 * then constrains every later child below the previously added child, or below the header for the
 * first one. One ConstraintSet is reused, so it is re-cloned before each change. Without
 * attributes the header fields stay null, so no stacking happens and setHeaderText does nothing.
 */
package com.evbevo.minor.tcc.util.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.base.StyleableAttrs
import com.evbevo.minor.tcc.R

/** A container that includes a text at the top
 *
 * @param context the active [Context]
 * @param attrs the [AttributeSet] set
 */
class AppContainerLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /** The internal layout header container */
    private var headerContainer: FrameLayout? = null

    /** The internal layout header text */
    private var headerText: AppCompatTextView? = null

    /** The internal layout constraints */
    private val constraintSet = ConstraintSet()

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.listAttrs,
                0,
                0,
            )

            // Indices into StyleableAttrs.listAttrs: 2 title, 4 text colour, 6 start margin, 5 end
            // margin, 3 text appearance, 1 padding and 0 background.
            val headerTitle = attributes.getString(2)
            val headerVerticalPaddingHorizontal = attributes.getColor(4, 0)
            val headerMinimumHeight = attributes.getDimension(6, 0f)
            val headerHorizontalPadding = attributes.getDimension(5, 0f)
            val headerTextAppearance = attributes.getResourceId(
                3,
                R.style.AppTextAppearance_Secondary_Subheading1,
            )
            val headerPadding = attributes.getDimension(1, 0f)
            val headerBackgroundColor = attributes.getColor(
                0,
                ContextCompat.getColor(context, android.R.color.transparent)
            )

            val headerContainer = FrameLayout(context)
            headerContainer.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            headerContainer.setBackgroundColor(headerBackgroundColor)

            val headerText = AppCompatTextView(context, null)
            headerText.text = headerTitle
            TextViewCompat.setTextAppearance(headerText, headerTextAppearance)
            // A colour of 0 (the default) keeps the colour from the text appearance, so a fully
            // transparent colour set in XML is ignored too.
            if (headerVerticalPaddingHorizontal != 0) {
                headerText.setTextColor(headerVerticalPaddingHorizontal)
            }

            val headerTextLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // headerMinimumHeight is applied as the start margin and headerHorizontalPadding as
            // the end margin; both are truncated to whole pixels.
            headerTextLayoutParams.setMargins(
                headerMinimumHeight.toInt(),
                0,
                headerHorizontalPadding.toInt(),
                0
            )
            headerText.layoutParams = headerTextLayoutParams
            headerText.setPadding(
                headerPadding.toInt(),
                headerPadding.toInt(),
                headerPadding.toInt(),
                headerPadding.toInt(),
            )
            this.headerText = headerText

            headerContainer.addView(headerText)

            // addView runs onViewAdded, which gives the container a generated id that the connects
            // below need. this.headerContainer is still null at that point, so the header is not
            // constrained against itself.
            addView(headerContainer)

            // Cloning copies the constraints already in place for every child, so applyTo does not
            // drop them.
            constraintSet.clone(this)
            constraintSet.connect(headerContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(headerContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(headerContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            constraintSet.applyTo(this)

            this.headerContainer = headerContainer

            attributes.recycle()
        }
    }

    override fun onViewAdded(child: View?) {
        if (child != null) {
            if (child.id == View.NO_ID) {
                // Constraints are keyed by id, so a child without one gets a generated id.
                child.id = View.generateViewId()
            }

            val headerContainer = headerContainer

            if (headerContainer != null && child.id != headerContainer.id) {
                constraintSet.clone(this)

                constraintSet.connect(child.id, ConstraintSet.TOP, headerContainer.id, ConstraintSet.BOTTOM)

                // The new child is already in the list here, so childCount - 2 is the previous
                // child. Header at 0, child A at 1: A goes under the header. Child B at 2: B's top
                // is moved from the header to A's bottom.
                val lastChild = getChildAt(childCount - 2)
                if (lastChild.id != headerContainer.id) {
                    constraintSet.connect(child.id, ConstraintSet.TOP, lastChild.id, ConstraintSet.BOTTOM)
                }

                constraintSet.applyTo(this)
            }
        }

        super.onViewAdded(child)
    }

    /**
     * A null or CharSequence is set directly. An Int is treated as a string resource id. Any other
     * type is ignored.
     */
    fun setHeaderText(value: Any?) {
        if (value == null || value is CharSequence) {
            headerText?.text = value as? CharSequence
        } else if (value is String) {
            headerText?.text = value
        } else if (value is Int) {
            headerText?.setText(value)
        }
    }
}
