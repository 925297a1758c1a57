/*
 * Declares the shared shape of the coupon-use screen binding: the coupon details and view model it
 * shows, plus the image view it exposes. Subclasses implement the two setters, which accept null,
 * and pass the view in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.coupon.CouponDetails;
import com.evbevo.minor.tcc.ui.coupon.rewards.CouponRewardsUseViewModel;

public abstract class CouponRewardsUseBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public CouponDetails mDetails;

  public CouponRewardsUseViewModel mViewModel;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  public CouponRewardsUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setDetails(@Nullable CouponDetails details);

  public abstract void setViewModel(@Nullable CouponRewardsUseViewModel viewModel);
}
