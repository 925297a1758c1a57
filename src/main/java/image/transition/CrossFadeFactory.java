/*
 * Builds Drawable transitions for image loads, giving every load that is not served from memory
 * the same CrossFadeTransition with this factory's duration and flag.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/** Reuses one cross-fade transition; images from the memory cache get no transition. */
public class CrossFadeFactory implements TransitionFactory<Drawable> {
  public final int duration;

  public final boolean crossFadeEnabled;

  /**
   * Created on the first load that is not from the memory cache and returned for every later one.
   * isFirstResource plays no part in the choice.
   */
  public CrossFadeTransition transition;

  public CrossFadeFactory(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    if (dataSource == DataSource.MEMORY_CACHE) {
      return NoTransition.NO_ANIMATION;
    }
    // Because creation happens only once, changing nothing here after that point changes the
    // transition already handed out.
    if (transition == null) {
      transition = new CrossFadeTransition(duration, crossFadeEnabled);
    }
    return transition;
  }
}
