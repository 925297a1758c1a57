/*
 * Takes the PIN entered on the set-PIN screen and navigates to the confirm-PIN destination. The
 * PIN is placed in the argument bundle under the key "pin". The fragment's NavController is found
 * through NavHostFragment.
 */
package app.register.pin;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToConfirmPinHandler
  extends Lambda
  implements Function1
{
  public final RegisterPINSetFragment fragment;
  
  public NavigateToConfirmPinHandler(RegisterPINSetFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke(Object p1)
  {
    String pin = (String)p1;
    Intrinsics.checkNotNullParameter(pin, "it");
    RegisterPINSetFragment fragmentInner = this.fragment;
      int REQUEST_CODE = RegisterPINSetFragment.REQUEST_CODE;
    // A handler built with a null fragment throws NullPointerException here, before any
    // navigation.
    Objects.requireNonNull(fragmentInner);
    Intrinsics.checkParameterIsNotNull(fragmentInner, "$this$findNavController");
    NavController navController = NavHostFragment.findNavController(fragmentInner);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    // bundleOf builds a one-entry Bundle. The destination must read the PIN with the same "pin"
    // key.
    navController.navigate(com.evbevo.minor.tcc.R.id.action_register_nav_set_pin_to_confirm_pin, BundleKt.bundleOf(new Pair<>("pin", pin)), null, null);
    return Unit.INSTANCE;
  }
}
