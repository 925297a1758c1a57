/*
 * Moves the PIN confirm screen to the biometric setup destination when its trigger fires. It looks
 * up the fragment's NavController through NavHostFragment and follows the confirm-PIN-to-biometric
 * action with no arguments, options or extras.
 */
package app.register.pin;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToBiometricHandler
  extends Lambda
  implements Function1
{
  public final RegisterPINConfirmFragment fragment;
  
  public NavigateToBiometricHandler(RegisterPINConfirmFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke(Object p1)
  {
    Unit it;
      it = (Unit)p1;
    // The Unit payload carries no data. The null check only enforces the non-null parameter
    // contract.
    Intrinsics.checkNotNullParameter(it, "it");
    RegisterPINConfirmFragment fragmentInner;
    fragmentInner = this.fragment;
      int REQUEST_CODE = RegisterPINConfirmFragment.REQUEST_CODE;
    Intrinsics.checkParameterIsNotNull(fragmentInner, "$this$findNavController");
    // Throws if the fragment is not hosted inside a navigation host.
    NavController navController = NavHostFragment.findNavController(fragmentInner);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    navController.navigate(com.evbevo.minor.tcc.R.id.action_register_nav_confirm_pin_to_biometric, null, null, null);
    return Unit.INSTANCE;
  }
}
