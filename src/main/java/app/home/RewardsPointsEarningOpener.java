/*
 * Handles a Unit event by launching RewardsPointsEarningActivity through the fragment's
 * earningLauncher, so the result goes to that launcher's callback.
 */
package app.home;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsPointsEarningOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public RewardsPointsEarningOpener(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        HomeFragment homeFragment = this.fragment;
        // earningLauncher must already be registered; the null second argument means no launch
        // options.
        homeFragment.earningLauncher.launch(new Intent(homeFragment.getContext(), RewardsPointsEarningActivity.class), null);
        return kotlin.Unit.INSTANCE;
    }
}
