/*
 * "Try again" action of the retryable payment error dialog. It checks that the dialog and the
 * clicked view are non-null, then asks the pay fragment's view model to submit the payment again.
 */
package wallet.pay;

import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayButtonHandler extends Lambda implements Function2 {
    public final PayFragment fragment;

    public PayButtonHandler(PayFragment payFragment) {
        super(2);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "it");
        PayFragment payFragment = this.fragment;
        int i = PayFragment.CLASS_INIT;
        // Retrying always goes back through the view model, so loading and error results come
        // through its observers in the same way as on the first attempt.
        payFragment.getViewModel().submitPayment();
        return Unit.INSTANCE;
    }
}
