/*
 * Swaps the use-coupon dialog for the result dialog when a Unit signal arrives: it closes the
 * first if it is on screen, then shows the second.
 */
package app.coupon.details;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ToggleDialogAction extends Lambda implements Function1 {
    public final CouponDetailsFragment fragment;

    public ToggleDialogAction(CouponDetailsFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj) {
        boolean z = true;
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        Dialog dialog = couponDetailsFragment.useCouponDialog;
        // z ends true only when the dialog exists and is showing, so dismiss is never called on a
        // hidden or missing dialog.
        if (dialog == null || !dialog.isShowing()) {
            z = false;
        }
        if (z) {
            Dialog dialog2 = couponDetailsFragment.useCouponDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // The result dialog is shown even when no use-coupon dialog was open; a null result dialog
        // is skipped.
        Dialog dialog3 = couponDetailsFragment.resultDialog;
        if (dialog3 != null) {
            dialog3.show();
        }
        return Unit.INSTANCE;
    }
}
