/*
 * Positive-button action of the coupon-use dialog. It takes the fragment's view model and, when a
 * coupon id was captured, starts a UseCouponTask for that id through launchOnMain.
 */
package app.rewards.earning;

import android.view.View;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;

import java.util.Objects;

import dialog.AlertDialogWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class CouponUseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RewardsPointsEarningFragment fragment;
    /**
     * May be null; a button press then starts no task.
     */
    public final Integer couponId;

    public CouponUseHandler(RewardsPointsEarningFragment fragment, Integer couponId) {
        super(2);
        this.fragment = fragment;
        this.couponId = couponId;
    }

    @Override
    public Object invoke(Object alertDialog, Object view) {
        AlertDialogWrapper dialog = (AlertDialogWrapper) alertDialog;
        View it = (View) view;
        Intrinsics.checkNotNullParameter(dialog, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        RewardsPointsEarningViewModel model = fragment.getViewModel();
        Integer couponId = this.couponId;
        // A null view model throws NullPointerException here, before any task starts.
        Objects.requireNonNull(model);
        if (couponId != null) {
            couponId.intValue();
            // The task gets the view model and the id, so the coupon is used through the view
            // model's own scope.
            model.launchOnMain(new UseCouponTask(model, couponId, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
