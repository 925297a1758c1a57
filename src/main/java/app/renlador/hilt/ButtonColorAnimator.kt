/*
 * Copies each frame of a color animation onto the fragment's bound views, choosing the target view
 * by kind.
 */
package app.renlador.hilt

import android.animation.ValueAnimator
import android.content.res.ColorStateList

// kind 0 animates the container background, any other kind the button tint
class ButtonColorAnimator(
    private val fragment: RenlaDorFragment,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Int values or the cast throws, and the fragment's binding must
     * already be assigned.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) = when (kind) {
        0 -> {
            with(fragment.binding) {
                container.setBackgroundColor(animation.animatedValue as Int)
            }
        }
        else -> {
            with(fragment.binding) {
                actionButton.backgroundTintList =
                    ColorStateList.valueOf(animation.animatedValue as Int)
            }
        }
    }
}
