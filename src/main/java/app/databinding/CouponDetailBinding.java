/*
 * Abstract data-binding holder for a coupon detail layout. It keeps four text views and the two
 * bound values, coupon and language. A concrete subclass receives those values through the
 * abstract setters and turns them into view content.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.coupon.CouponDetails;

public abstract class CouponDetailBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView expiryText;
  
  public final AppCompatTextView codeText;
  
  public final AppCompatTextView valueText;
  
  public Language language;
  
  public CouponDetails coupon;
  
  /**
   * Arguments are matched by position, so their order matters: titleText takes the first text
   * view, codeText the third, expiryText the fourth and valueText the fifth.
   */
  public CouponDetailBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6) {
    super(paramObject, paramView, paramInt);
    this.titleText = paramAppCompatTextView1;
    this.codeText = paramAppCompatTextView3;
    this.expiryText = paramAppCompatTextView4;
    this.valueText = paramAppCompatTextView5;
  }
  
  public abstract void setCoupon(CouponDetails paramCouponDetails);
  
  public abstract void setLanguage(Language paramLanguage);
}
