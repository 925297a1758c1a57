/*
 * Forwards a non-null Alert to the fragment's showAlert and returns Unit so it can serve as a
 * one-argument callback. A null argument makes the parameter check throw before anything is
 * displayed.
 */
package app.coupon.details;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowAlertAction extends Lambda implements Function1 {
    public final CouponDetailsFragment fragment;

    public ShowAlertAction(CouponDetailsFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        Intrinsics.checkNotNullParameter(alert, "it");
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        int i = CouponDetailsFragment.requestCode;
        couponDetailsFragment.showAlert(alert);
        return Unit.INSTANCE;
    }
}
