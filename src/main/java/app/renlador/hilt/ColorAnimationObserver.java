/*
 * Observes an Integer color and animates a RenlaDorFragment toward it over 500 ms, in one of two
 * modes fixed at construction. Mode 0 animates from the container's current background color, or
 * the app background color, to the new color; any other mode animates from white. The frames of
 * each animation go to a ButtonColorAnimator built with the matching index, 0 or 1.
 */
package app.renlador.hilt;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.R;

import androidx.core.content.ContextCompat;

import app.databinding.RenlaDorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ColorAnimationObserver implements Observer {
    // Selects which of the two color observers this instance acts as.
    public final int mode;
    public final RenlaDorFragment fragment;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0:
                {
                    // Animates the background from its current color to the new one, or back to the default.
                    RenlaDorFragment fragment = this.fragment;
                    Integer color = (Integer) t;
                    int defaultColor = ContextCompat.getColor(fragment.requireContext(), R.color.background);
                    // A null color animates back to the background color.
                    int targetColor = color == null ? defaultColor : color.intValue();
                    RenlaDorBinding binding = fragment.binding;
                    ColorDrawable currentDrawable = null;
                    // The binding must be set before the first change arrives, otherwise this
                    // throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable background = binding.container.getBackground();
                    // Only a ColorDrawable exposes a single color, so any other background, or
                    // none, starts from the default color.
                    if (background instanceof ColorDrawable) {
                        currentDrawable = (ColorDrawable) background;
                    }
                    ValueAnimator animator = ValueAnimator.ofArgb(
                            currentDrawable != null ? currentDrawable.getColor() : defaultColor, targetColor);
                    animator.setDuration(500L);
                    animator.addUpdateListener(new ButtonColorAnimator(fragment, 0));
                    animator.start();
                    return;
                }

            default:
                {
                    // Animates from white to the new color, if one is set.
                    RenlaDorFragment fragment = this.fragment;
                    Number color = (Integer) t;
                    // A null color starts no animation in this mode.
                    if (color != null) {
                        int targetColor = color.intValue();
                        ValueAnimator animator = ValueAnimator.ofArgb(
                                ContextCompat.getColor(fragment.requireContext(), R.color.white), targetColor);
                        animator.setDuration(500L);
                        animator.addUpdateListener(new ButtonColorAnimator(fragment, 1));
                        animator.start();
                    }
                    return;
                }
        }
    }

    public ColorAnimationObserver(RenlaDorFragment fragment, int t) {
        this.mode = t;
        this.fragment = fragment;
    }
}
