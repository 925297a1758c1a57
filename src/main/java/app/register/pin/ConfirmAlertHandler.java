/*
 * Passes an Alert to the PIN confirm fragment, which shows it through BaseFragment's alert
 * display. It is a one-argument Kotlin function object, so its holder calls invoke once per alert.
 */
package app.register.pin;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

import app.base.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAlertHandler
  extends Lambda
  implements Function1
{
  public final RegisterPINConfirmFragment fragment;
  
  public ConfirmAlertHandler(RegisterPINConfirmFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke(Object p1)
  {
    Alert alert = (Alert)p1;
    // A null alert throws a Kotlin null-parameter exception here, so nothing is shown.
    Intrinsics.checkNotNullParameter(alert, "it");

      int REQUEST_CODE = RegisterPINConfirmFragment.REQUEST_CODE;
    ((BaseFragment)fragment).showAlert(alert);
    return Unit.INSTANCE;
  }
}
