/*
 * Runs when a Session arrives on the PIN confirm screen and picks the next step. It asks the
 * confirm view model whether biometric support is available. It then posts a fresh one-shot Event
 * on either the biometric or the completion navigation value.
 */
package app.register.pin;

import com.evbevo.minor.tcc.model.session.Session;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmViewModel;

import app.event.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSessionHandler
  extends Lambda
  implements Function1 {
  public final RegisterPINConfirmFragment fragment;

  public ConfirmSessionHandler(RegisterPINConfirmFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1)
  {
    Session session = (Session)p1;
    // The session's contents are never read. Only its non-null arrival triggers the choice.
    Intrinsics.checkNotNullParameter(session, "it");

    RegisterPINConfirmFragment fragmentInner = this.fragment;
    int REQUEST_CODE = RegisterPINConfirmFragment.REQUEST_CODE;
      RegisterPINConfirmViewModel registerPINConfirmV = fragmentInner.getConfirmViewModel();
    // Exactly one of the two navigation values receives a new Event on each call.
    if (registerPINConfirmV.biometricSupport.isAvailable()) {
      registerPINConfirmV.navigateToBiometric.setValue(new Event<>(Unit.INSTANCE));
    } else {
      registerPINConfirmV.navigateToComplete.setValue(new Event<>(Unit.INSTANCE));
    }

    return Unit.INSTANCE;
  }
}
