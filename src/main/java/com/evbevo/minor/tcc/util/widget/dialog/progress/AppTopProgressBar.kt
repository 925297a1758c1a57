/*
 * Builds this progress bar's drawable in code rather than from XML. A background loaded from a
 * resource sits under two copies of the same horizontal gradient from the primary colour to its
 * transparent variant. Each copy is wrapped in a ScaleDrawable so its visible width follows a
 * level. The layers are tagged with the ids ProgressBar searches for, so the bar can drive them
 * itself.
 */
package com.evbevo.minor.tcc.util.widget.dialog.progress

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.evbevo.minor.tcc.R

/** Top progress bar
 *
 * @param context the active [Context]
 * @param attrs the [AttributeSet] of the [ProgressBar]
 */
class AppTopProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs, 0) {
    init {
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.primary),
            ContextCompat.getColor(context, R.color.primary_transparent),
        )
        val progressDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        val secondaryProgressDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        // The resource must inflate to a GradientDrawable, otherwise this cast throws during
        // construction.
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_top_progress_bar) as GradientDrawable
        // Scale width 1f with START gravity makes the shown width follow the drawable level from
        // the left edge, where level 0 is empty and 10000 is full; height -1f leaves the height
        // unscaled.
        val scaleProgressDrawable = ScaleDrawable(progressDrawable, Gravity.START, 1f, -1f)
        val scaleSecondaryProgressDrawable =
            ScaleDrawable(secondaryProgressDrawable, Gravity.START, 1f, -1f)
        val layerDrawable =
            LayerDrawable(arrayOf<Drawable>(backgroundDrawable, scaleSecondaryProgressDrawable, scaleProgressDrawable))

        // ProgressBar finds the layers by these ids to set their levels, so each index must match
        // the array order above; progress is last and so drawn on top.
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.secondaryProgress)
        layerDrawable.setId(2, android.R.id.progress)

        this.progressDrawable = layerDrawable
    }
}
