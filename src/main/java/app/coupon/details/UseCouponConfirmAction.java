/*
 * Confirm-button handler bound to one coupon id. When clicked, it asks the fragment's
 * CouponDetailsViewModel to run a UseCouponTask for that id through launchOnMain.
 */
package app.coupon.details;

import android.view.View;

import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

public final class UseCouponConfirmAction extends Lambda implements Function2 {
    public final CouponDetailsFragment fragment;
    /**
     * Captured when ConfirmUseCouponAction builds this handler, so the id stays the one the dialog
     * was set up with.
     */
    public final int $couponId;

    public UseCouponConfirmAction(CouponDetailsFragment fragment2, int couponId) {
        super(2);
        this.fragment = fragment2;
        $couponId = couponId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((AlertDialogWrapper) obj, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter((View) obj2, "it");
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        int i = CouponDetailsFragment.requestCode;
        CouponDetailsViewModel viewModel = couponDetailsFragment.getViewModel();
        Integer couponId = $couponId;
        // A null view model throws NullPointerException here, before any task is launched.
        Objects.requireNonNull(viewModel);
        if (couponId != null) {
            couponId.intValue();
            viewModel.launchOnMain(new UseCouponTask(viewModel, couponId, null));
        }
        return Unit.INSTANCE;
    }
}
