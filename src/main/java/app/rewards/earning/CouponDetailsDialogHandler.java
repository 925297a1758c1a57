package app.rewards.earning;

import androidx.fragment.app.FragmentManager;

import app.coupons.rewards.CouponRewardsUseDialog;

import com.evbevo.minor.tcc.model.coupon.CouponDetails;

import r9.c9_2;

/**
 * Shows the use dialog for the emitted coupon details.
 */
public final class CouponDetailsDialogHandler extends zg.i_2 implements yg.l_2 {
    public final RewardsPointsEarningFragment fragment;

    public CouponDetailsDialogHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object u(Object value) {
        CouponDetails details = (CouponDetails) value;
        c9_2.i(details, "it");
        androidx.fragment.app.l_2 dialog = CouponRewardsUseDialog.newInstance(details);
        // The dialog uses the child manager, so it is tied to this fragment rather than the
        // activity.
        FragmentManager manager = fragment.p();
        c9_2.g(manager, "childFragmentManager");
        c9_2.i(manager, "manager");
        // Shown under the tag "CouponRewardsUseDialog".
        dialog.J0(manager, "CouponRewardsUseDialog");
        return ng.o_2.a;
    }
}
