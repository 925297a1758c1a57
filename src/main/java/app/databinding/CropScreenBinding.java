/*
 * Holds the views of a crop screen behind one type. The constructor overload that is called sets
 * layoutType and decides what the three Object fields hold, so callers must check layoutType
 * before casting them.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.fenchtose.nocropper.CropperView;

import androidx.viewbinding.ViewBinding;

// Shared by two layouts: type 0 is the crop screen, type 1 holds a navigation toolbar
// in cropperContainer and two text views in frame and toolbarBinding.
public final class CropScreenBinding implements ViewBinding {
  /**
   * 0 or 1, fixed by the constructor. Both branches of getRoot return rootView, so the root does
   * not depend on it.
   */
  public final int layoutType;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppButton submitButton;

  /**
   * A ConstraintLayout when layoutType is 0, a NavigationToolbarBinding2 when it is 1.
   */
  @NonNull
  public final Object cropperContainer;

  /**
   * A CropperView when layoutType is 0, a TextView when it is 1.
   */
  @NonNull
  public final Object frame;

  @NonNull
  public final Object toolbarBinding;

  /**
   * The image view passed here is not stored.
   */
  public CropScreenBinding(@NonNull FrameLayout rootView, @NonNull AppButton submitButton,
      @NonNull ImageView image, @NonNull NavigationToolbarBinding2 cropperContainer,
      @NonNull TextView frame, @NonNull TextView toolbarBinding) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cropperContainer = cropperContainer;
    this.frame = frame;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * The cropper ImageView is not stored; the CropperView goes into frame.
   */
  public CropScreenBinding(@NonNull FrameLayout rootView, @NonNull AppButton submitButton,
      @NonNull ConstraintLayout cropperContainer, @NonNull ImageView cropper,
      @NonNull CropperView frame, @NonNull ToolbarTitleWithNavBinding toolbarBinding) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cropperContainer = cropperContainer;
    this.frame = frame;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
