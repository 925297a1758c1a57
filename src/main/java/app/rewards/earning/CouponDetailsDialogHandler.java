/*
 * Callback that turns the CouponDetails it receives into a CouponRewardsFragment dialog and shows
 * it through the fragment's child fragment manager under the tag "CouponRewardsUseDialog".
 */
package app.rewards.earning;

import androidx.fragment.app.FragmentManager;

import app.coupons.rewards.CouponRewardsFragment;

import com.evbevo.minor.tcc.model.coupon.CouponDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDetailsDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardsPointsEarningFragment fragment;

    public CouponDetailsDialogHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        CouponDetails details = (CouponDetails) value;
        Intrinsics.checkNotNullParameter(details, "it");
        androidx.fragment.app.DialogFragment dialog = CouponRewardsFragment.newInstance(details);
        // The child manager ties the dialog to this fragment rather than to the whole activity, so
        // the dialog goes away with the fragment.
        FragmentManager manager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag is the name under which the manager can look this dialog up again.
        dialog.show(manager, "CouponRewardsUseDialog");
        return kotlin.Unit.INSTANCE;
    }
}
