/*
 * Click listener shared by two controls of RewardsPointsEarningFragment, with kind picking the
 * action. Kind 0 sends a back press to the host activity, and any other value opens
 * CouponActivity.
 */
package app.rewards.earning;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.ui.coupon.CouponActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 means back navigation; every other value opens the coupon screen.
     */
    public final int kind;
    public final RewardsPointsEarningFragment fragment;

    public NavigationClickListener(RewardsPointsEarningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RewardsPointsEarningFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.requireActivity().onBackPressed();
                return;
            }

            default: {
                RewardsPointsEarningFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), CouponActivity.class));
                return;
            }
        }
    }
}
