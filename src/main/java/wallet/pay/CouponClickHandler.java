/*
 * Coupon list click action. It reuses the fragment's shared confirmation dialog, gives that dialog
 * a positive button tied to the clicked coupon's id, and then shows it.
 */
package wallet.pay;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponClickHandler extends Lambda implements Function1 {
    public final PayFragment fragment;

    public CouponClickHandler(PayFragment payFragment) {
        super(1);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Coupon coupon = (Coupon) obj;
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        PayFragment payFragment = this.fragment;
        Integer id = coupon.getId();
        AlertDialogWrapper alertDialogWrapper = payFragment.confirmDialog;
        // If the fragment has not created confirmDialog yet, the click does nothing. Replacing the
        // positive button on every click makes confirming act on the coupon clicked last, not on
        // an earlier one.
        if (alertDialogWrapper != null) {
            alertDialogWrapper.setPositiveButton(payFragment.getString(com.evbevo.minor.tcc.R.string.btn_coupon_use_confirm), new ConfirmCouponUseHandler(payFragment, id));
            alertDialogWrapper.show();
        }
        return Unit.INSTANCE;
    }
}
