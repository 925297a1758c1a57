/*
 * Animator listener that calls the reveal widget's b hook when an animation starts and its a hook
 * when it ends.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;

    public RevealAnimatorListener(CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        revealView.a();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.b();
    }
}
