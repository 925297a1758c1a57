/*
 * Zero-argument action that asks the pay fragment's view model to submit the payment again. It
 * does the same work as PayButtonHandler but takes no dialog or view, so it fits wherever a plain
 * callback is expected.
 */
package wallet.pay;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelActionHandler extends Lambda implements Function0 {
    public final PayFragment fragment;

    public CancelActionHandler(PayFragment payFragment) {
        super(0);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke() {
        PayFragment payFragment = this.fragment;
        int i = PayFragment.CLASS_INIT;
        payFragment.getViewModel().submitPayment();
        return Unit.INSTANCE;
    }
}
