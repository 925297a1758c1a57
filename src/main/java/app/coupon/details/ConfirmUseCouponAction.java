/*
 * Handles a coupon id by putting a confirm button bound to that id on the fragment's shared alert
 * dialog and then showing the dialog. Tapping the button later runs UseCouponConfirmAction with
 * the same id.
 */
package app.coupon.details;

import com.evbevo.minor.tcc.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

public final class ConfirmUseCouponAction extends Lambda implements Function1 {
    public final CouponDetailsFragment fragment;

    public ConfirmUseCouponAction(CouponDetailsFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        AlertDialogWrapper alertDialogWrapper = couponDetailsFragment.alertDialog;
        // With no alert dialog the id is dropped and nothing is shown.
        if (alertDialogWrapper != null) {
            alertDialogWrapper.setPositiveButton(couponDetailsFragment.getString(R.string.btn_coupon_use_confirm), new UseCouponConfirmAction(couponDetailsFragment, intValue));
            alertDialogWrapper.show();
        }
        return Unit.INSTANCE;
    }
}
