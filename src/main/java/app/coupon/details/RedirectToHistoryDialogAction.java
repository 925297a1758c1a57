/*
 * Dialog positive-button handler that calls the fragment's static redirectToHistory with the
 * shouldRedirectToHistory flag read from the fragment arguments.
 */
package app.coupon.details;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

public final class RedirectToHistoryDialogAction extends Lambda implements Function2 {
    public final CouponDetailsFragment fragment;

    public RedirectToHistoryDialogAction(CouponDetailsFragment fragment2) {
        super(2);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The receiver dialog and the tapped view are both required to be non-null; either check
        // throws before the fragment is touched.
        Intrinsics.checkNotNullParameter((AlertDialogWrapper) obj, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter((View) obj2, "it");
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        int i = CouponDetailsFragment.requestCode;
        Bundle arguments = couponDetailsFragment.getArguments();
        // Stays false if the arguments Bundle is missing, and Bundle.getBoolean returns false for
        // an absent key, so navigation then gets false.
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("shouldRedirectToHistory");
        }
        CouponDetailsFragment.redirectToHistory(couponDetailsFragment, z);
        return Unit.INSTANCE;
    }
}
