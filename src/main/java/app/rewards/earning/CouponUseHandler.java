package app.rewards.earning;

import android.view.View;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;

import java.util.Objects;

import dialog.AlertDialogWrapper;
import r9.c9_2;

/**
 * The confirm button launches the use-coupon task for the bound id.
 */
public final class CouponUseHandler extends zg.i_2 implements yg.p_2 {
    public final RewardsPointsEarningFragment fragment;
    public final Integer couponId;

    public CouponUseHandler(RewardsPointsEarningFragment fragment, Integer couponId) {
        super(2);
        this.fragment = fragment;
        this.couponId = couponId;
    }

    @Override
    public Object s(Object alertDialog, Object view) {
        AlertDialogWrapper dialog = (AlertDialogWrapper) alertDialog;
        View it = (View) view;
        c9_2.i(dialog, "$this$setPositiveButton");
        c9_2.i(it, "it");
        RewardsPointsEarningViewModel model = fragment.getViewModel();
        Integer couponId = this.couponId;
        Objects.requireNonNull(model);
        // A coupon without an id closes the dialog without launching anything.
        if (couponId != null) {
            couponId.intValue();
            model.launch(new UseCouponTask(model, couponId, null));
        }
        return ng.o_2.a;
    }
}
