/*
 * Observer that passes each new LoadingStatus to the PIN confirm fragment's handleLoadingStatus. A
 * kind selector is stored, but both switch branches run identical steps, so every kind behaves the
 * same way.
 */
package app.register.pin;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPINConfirmObserver
  implements Observer
{
  /**
   * Picks the switch branch. Kind 0 and every other value reach the same handling.
   */
  public final int kind;
  public final RegisterPINConfirmFragment fragment;
  
  public RegisterPINConfirmObserver(RegisterPINConfirmFragment fragment, int kind)
  {
    this.kind = kind; this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (kind)
    {
    case 0: 
    {
      RegisterPINConfirmFragment fragmentInner;
      fragmentInner = this.fragment;
      // A value of another type throws ClassCastException at this cast. A null value passes the
      // cast but fails the not-null check below, before reaching the fragment.
      LoadingStatus it = (LoadingStatus) value;
      int requestCode = RegisterPINConfirmFragment.REQUEST_CODE;
      Intrinsics.checkNotNullParameter(fragmentInner, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // The fragment decides how the screen reacts to each status.
      fragmentInner.handleLoadingStatus(it);
      return;
    }
    default: 
    {
      RegisterPINConfirmFragment fragmentInner;
      fragmentInner = this.fragment;
      LoadingStatus it = (LoadingStatus)value;
      int requestCode = RegisterPINConfirmFragment.REQUEST_CODE;
      Intrinsics.checkNotNullParameter(fragmentInner, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      fragmentInner.handleLoadingStatus(it);
      return;
    }
    }
  }
}
