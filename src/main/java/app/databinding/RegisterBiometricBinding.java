/*
 * Declares the biometric registration dialog binding: the view model it reads plus the cancel and
 * confirm buttons. The constructor receives the dialog's views, including image and text views and
 * the root LinearLayout, and keeps the two buttons as fields. Subclasses implement setViewModel,
 * which accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class RegisterBiometricBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public RegisterBiometricViewModel mViewModel;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppButton confirmButton;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding as the subclass's observable
   * slot count.
   */
  public RegisterBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton cancelButton, AppButton confirmButton, AppCompatImageView imageView10,
      AppCompatImageView imageView11, AppCompatTextView mediumText,
      AppCompatTextView smallDescriptionText, LinearLayout dialogRegisterBiometric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable RegisterBiometricViewModel viewModel);
}
