/*
 * Callback that asks the user to confirm using a coupon. It points the fragment's coupon-use
 * dialog's positive button, labeled from btn_coupon_use_confirm, at a CouponUseHandler bound to
 * the coupon's id, then shows the dialog.
 */
package app.rewards.earning;

import com.evbevo.minor.tcc.model.coupon.Coupon;

import dialog.AlertDialogWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class CouponUseConfirmHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardsPointsEarningFragment fragment;

    public CouponUseConfirmHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Coupon coupon = (Coupon) value;
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        RewardsPointsEarningFragment fragment = this.fragment;
        // The id may be null; it is handed on as is, and CouponUseHandler then does nothing.
        Integer couponId = coupon.getId();

        AlertDialogWrapper dialog = fragment.couponUseDialog;
        // With no coupon-use dialog set, nothing is shown and no coupon can be used.
        if (dialog != null) {
            // The button action is replaced on each call, so the dialog acts on the coupon from
            // the latest call.
            dialog.setPositiveButton(
                    fragment.getString(com.evbevo.minor.tcc.R.string.btn_coupon_use_confirm),
                    new CouponUseHandler(fragment, couponId));
            dialog.show();
        }

        return kotlin.Unit.INSTANCE;
    }
}
