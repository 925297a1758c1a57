/*
 * Starts account registration once the confirming PIN has been entered. It reads the phone number,
 * verified OTP and registration details already held by the shared RegisterViewModel. Only when
 * all three are present does it mark loading as PROCESSING and launch a RegisterRequest with them
 * and the PIN.
 */
package app.register.pin;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.model.otp.OTPVerified;
import com.evbevo.minor.tcc.model.register.RegisterDetails;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

import app.register.RegisterRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PinEnteredHandler
  extends Lambda
  implements Function1
{
  public final RegisterPINConfirmFragment fragment;
  
  public PinEnteredHandler(RegisterPINConfirmFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke(Object p1)
  {
    String pin = (String)p1;
    Intrinsics.checkNotNullParameter(pin, "it");
    RegisterPINConfirmFragment registerPINConfirmFragment = this.fragment;
    int REQUEST_CODE = RegisterPINConfirmFragment.REQUEST_CODE;
    RegisterViewModel registerViewModel = registerPINConfirmFragment.getRegisterViewModel();
    String phoneNumber = registerViewModel.phoneNumber;
    // If any earlier-step value is still null, the call returns silently, with no status change
    // and no request.
    if (phoneNumber != null)
    {
      OTPVerified otpVerified = registerViewModel.otpVerified;
      if (otpVerified != null)
      {
        RegisterDetails registerDetails = registerViewModel.registerDetails;
        if (registerDetails != null)
        {
          // The status is set first, so it already reads PROCESSING when the request is launched.
          registerViewModel.loadingStatus.setValue(LoadingStatus.PROCESSING);
          // The view model is passed along with its own fields and the PIN.
          registerViewModel.launchRequest(new RegisterRequest(registerViewModel, phoneNumber, otpVerified, registerDetails, pin, null));
        }
      }
    }
    return Unit.INSTANCE;
  }
}
