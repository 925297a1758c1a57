/*
 * Positive-button action for the pay screen's non-retryable error dialog. It rejects a null dialog
 * or view and then navigates up from the fragment's navigation controller, leaving the pay
 * destination.
 */
package wallet.pay;

import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlertConfirmHandler extends Lambda implements Function2 {
    public final PayFragment fragment;

    public AlertConfirmHandler(PayFragment payFragment) {
        super(2);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "it");
        // The controller is looked up from the fragment each time, so it follows the fragment's
        // current navigation host rather than one cached when the handler was built.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
