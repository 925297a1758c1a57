/*
 * Handles a Unit event by starting RewardsPointsDetailsActivity from the fragment; no result is
 * expected back.
 */
package app.home;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsPointsDetailsOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public RewardsPointsDetailsOpener(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The event carries no data; the cast and the check only reject a null or non-Unit
        // argument.
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        homeFragment.startActivity(new Intent(homeFragment.getContext(), RewardsPointsDetailsActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
