/*
 * Animates a newly loaded drawable into an ImageView. It wraps the view's old drawable and the new
 * one in a TransitionDrawable, starts it with the configured duration, and sets it on the view.
 */
package image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Cross-fades from the ImageView's current drawable (or a transparent color) to the new drawable.
 */
public class CrossFadeTransition implements Transition {

  public final int duration;

  public final boolean crossFadeEnabled;

  public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  @Override
  public boolean transition(Object current, Transition.ViewAdapter adapter) {
    Drawable currentDrawable = (Drawable) current;
    // The adapter must be an ImageViewTarget whose view is an ImageView. Any other adapter or view
    // fails these casts with ClassCastException.
    ViewTarget imageViewTarget = (ImageViewTarget) adapter;
    Drawable previous = ((ImageView) imageViewTarget.view).getDrawable();
    if (previous == null) {
      // Color 0 is fully transparent, so an empty view fades in from nothing.
      previous = new ColorDrawable(0);
    }

    TransitionDrawable transitionDrawable =
        new TransitionDrawable(new Drawable[] { previous, currentDrawable });

    // With cross-fade off, the new layer fades in over the old one, which stays fully drawn
    // beneath it.
    transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
    transitionDrawable.startTransition(duration);
    ((ImageView) imageViewTarget.view).setImageDrawable(transitionDrawable);
    // Returning true tells the caller that the transition has set the drawable on the view itself.
    return true;
  }
}
