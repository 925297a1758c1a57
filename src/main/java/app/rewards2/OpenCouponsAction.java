/*
 * A one-argument Kotlin lambda bound to a RewardsFragment that opens CouponActivity from the
 * fragment's context each time it is invoked with Unit.
 */
package app.rewards2;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.coupon.CouponActivity;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenCouponsAction extends Lambda implements Function1 {
    public final RewardsFragment this$0;

    @Override
    public Object invoke(Object unused) {
        // The cast and check demand a non-null Unit, so any other argument throws before anything
        // opens.
        Intrinsics.checkNotNullParameter((Unit) unused, "it");
        RewardsFragment rewardsFragment = this.this$0;
        int i = RewardsFragment.DEFAULT_INDEX;
        // A lambda built without a fragment fails here before any intent is created.
        Objects.requireNonNull(rewardsFragment);
        rewardsFragment.startActivity(new Intent(rewardsFragment.getContext(), CouponActivity.class));
        return Unit.INSTANCE;
    }

    public OpenCouponsAction(RewardsFragment rewards) {
        super(1);
        this.this$0 = rewards;
    }

}
