/*
 * Builds a circular reveal animation by running two animators together: an ObjectAnimator that
 * moves the widget's RevealInfo to the target centre and radius, and the platform circular reveal
 * on the view itself.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimator {

    public static Animator createRevealAnimator(CircularRevealWidget revealView, float x, float y, float maxRadius) {
        ObjectAnimator revealAnim = ObjectAnimator.ofObject(
                revealView,
                CircularRevealWidget.c_2.a,
                CircularRevealWidget.b_2.b,
                new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(x, y, maxRadius)}
        );

        // The widget's current RevealInfo must be non-null, since its c value becomes the platform
        // reveal's start radius.
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();

        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }

        // The widget must also be a View or this cast throws; the centre is truncated to ints, so
        // 10.7 becomes 10.
        Animator safeAnim = ViewAnimationUtils.createCircularReveal((View) revealView, (int) x, (int) y, revealInfo.c, maxRadius);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(revealAnim, safeAnim);

        return set;
    }
}
