/*
 * Positive-button handler that navigates to history through the fragment's static
 * redirectToHistory. It passes the boolean stored under shouldRedirectToHistory in the fragment
 * arguments.
 */
package app.coupon.details;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

public final class RedirectToHistoryClickAction extends Lambda implements Function2 {
    public final CouponDetailsFragment fragment;

    public RedirectToHistoryClickAction(CouponDetailsFragment fragment2) {
        super(2);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both the dialog receiver and the clicked view must be non-null, or these checks throw
        // before any navigation.
        Intrinsics.checkNotNullParameter((AlertDialogWrapper) obj, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter((View) obj2, "it");
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        int i = CouponDetailsFragment.requestCode;
        Bundle arguments = couponDetailsFragment.getArguments();
        // Defaults to false when the fragment has no arguments, and Bundle.getBoolean also yields
        // false when the key is absent.
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("shouldRedirectToHistory");
        }
        CouponDetailsFragment.redirectToHistory(couponDetailsFragment, z);
        return Unit.INSTANCE;
    }
}
