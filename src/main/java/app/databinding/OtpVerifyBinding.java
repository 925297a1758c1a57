/*
 * Abstract binding for a code entry screen. It holds seven separate edit texts for the code, an
 * included toolbar binding, resend and change links, title, subtitle and timer texts, and two
 * variables: the view model and a code string set through setOtp.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  public final AppCompatEditText otpDigit1;

  public final AppCompatEditText otpDigit2;

  public final AppCompatEditText otpDigit3;

  public final AppCompatEditText otpDigit4;

  public final AppCompatEditText otpDigit5;

  public final AppCompatEditText otpDigit6;

  public final AppCompatEditText otpDigit7;

  public final NavigationToolbarBinding2 toolbar;

  public final UnderlineTextView resendText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final UnderlineTextView changeText;

  public final AppCompatTextView timerText;

  public OTPVerifyViewModel mViewModel;

  /**
   * Holds the code string given to setOtp. It is a bound variable apart from the seven edit texts,
   * which keep their own text.
   */
  public String mOtp;

  /**
   * Fifteen views are passed in, but dash and textView6 are not kept in any field, so only
   * thirteen views are reachable through this binding. Subclasses must pass the views in exactly
   * this order.
   */
  public OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText otpDigit1, AppCompatEditText otpDigit2, AppCompatEditText otpDigit3,
      AppCompatEditText otpDigit4, AppCompatEditText otpDigit5, AppCompatEditText otpDigit6,
      AppCompatEditText otpDigit7, NavigationToolbarBinding2 toolbar,
      UnderlineTextView resendText, AppCompatTextView titleText, AppCompatTextView dash,
      AppCompatTextView subtitleText, UnderlineTextView changeText, AppCompatTextView textView6,
      AppCompatTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.otpDigit7 = otpDigit7;
    this.toolbar = toolbar;
    this.resendText = resendText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.changeText = changeText;
    this.timerText = timerText;
  }

  public abstract void setViewModel(OTPVerifyViewModel viewModel);

  public abstract void setOtp(String otp);
}
