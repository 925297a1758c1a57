/*
 * One click listener serves several screens. Each constructor stores its screen or callback in
 * target and records a matching kind, and onClick switches on kind to run that screen's back or
 * close action. Kinds 0 and 3 pop the navigation stack, 1 defers to the activity's back handling,
 * 2 finishes the hosting activity, 4 asks a web view fragment to go back, and 5 runs a supplied
 * callback.
 */
package app.register.pin;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;
import com.evbevo.minor.tcc.ui.webview.WebViewFragment;

import tier.TierBenefitsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PinButtonClickListener
  implements View.OnClickListener
{
  /**
   * Must agree with the runtime type of target. Each branch casts target to its own type, and a
   * mismatch throws ClassCastException.
   */
  public final int kind;
  /**
   * Holds either a fragment or a Function0, depending on kind, and is never reassigned.
   */
  public final Object target;

  
  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        RegisterPINSetFragment fragment = (RegisterPINSetFragment) target;
        int REQUEST_CODE = RegisterPINSetFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The boolean result of navigateUp is ignored, so a click with nothing to go up to has no
        // further effect.
        navController.navigateUp();
        return;
        }
             case 1: {
        Fragment fragment = (TierBenefitsFragment) target;
                 int defaultTab = TierBenefitsFragment.DEFAULT_TAB;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

                 // Routes the click through the activity's own back handling, as a system back
                 // press would.
                 fragment.requireActivity().onBackPressed();
                 return;
        }
             case 2:
                 {
                     WalletTransferFragment fragment = (WalletTransferFragment) target;
                     int requestCode = WalletTransferFragment.REQUEST_CODE;
                     Intrinsics.checkNotNullParameter(fragment, "this$0");
                     // Closes the whole hosting activity rather than moving within the navigation
                     // graph.
                     fragment.requireActivity().finish();
                     break;
                 }
             case 3:
                 {
                     WalletTransferConfirmFragment fragment = (WalletTransferConfirmFragment) target;
                     int requestCode = WalletTransferConfirmFragment.REQUEST_CODE;
                     Intrinsics.checkNotNullParameter(fragment, "this$0");
                     NavController navController = NavHostFragment.findNavController(fragment);
                     Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                     // Pops the transfer confirm step from the navigation stack.
                     navController.navigateUp();
                     break;
                 }
             case 4:
                 {
                     WebViewFragment fragment = (WebViewFragment) target;
                     int requestCode = WebViewFragment.REQUEST_CODE;
                     Intrinsics.checkNotNullParameter(fragment, "this$0");
                     fragment.goBack();
                     break;
                 }
            // Reached for kind 5 and any unrecognised value. A null callback makes the click a
            // no-op.
            default: {
              Function0 onProceedTOTP = (Function0) target;


              if (onProceedTOTP != null) {
                onProceedTOTP.invoke();
              }
            }
    }
  }

  public PinButtonClickListener(RegisterPINSetFragment fragment) {
    kind = 0; // Match the case number where this functionality is implemented
    target = fragment;
  }
  public PinButtonClickListener(TierBenefitsFragment  fragment) {
    kind = 1; // Match the case number where this functionality is implemented
    target = fragment;
  }

  public PinButtonClickListener(WalletTransferFragment  fragment) {
    kind = 2; // Match the case number where this functionality is implemented
    target = fragment;
  }

  public PinButtonClickListener(WalletTransferConfirmFragment  fragment) {
    kind = 3; // Match the case number where this functionality is implemented
    target = fragment;
  }

  public PinButtonClickListener(WebViewFragment  fragment) {
    kind = 4; // Match the case number where this functionality is implemented
    target = fragment;
  }

  /**
   * Null is accepted here; such a listener then ignores clicks.
   */
  public PinButtonClickListener(Function0 onProceedTOTP) {
    kind = 5; // Match the case number where this functionality is implemented
    target = onProceedTOTP;
  }


}
