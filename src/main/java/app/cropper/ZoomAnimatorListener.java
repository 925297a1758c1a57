/*
 * Keeps view.v true while the animation starts or repeats and false once it ends or is cancelled;
 * only a normal end also calls view.b().
 */
package app.cropper;

import android.animation.Animator;

import com.fenchtose.nocropper.CropperImageView;

public class ZoomAnimatorListener implements Animator.AnimatorListener {
    public final CropperImageView view;

    public ZoomAnimatorListener(CropperImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.v = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.v = false;
        // v is cleared before b() is called.
        view.b();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.v = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        view.v = true;
    }
}
