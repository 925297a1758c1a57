package app.home;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsActivity;

import java.util.Objects;

import r9.c9_2;

/**
 * Opens rewards points details when the unit event fires. The event carries no payload.
 */
public final class RewardsPointsDetailsOpener extends zg.i_2 implements yg.l_2 {
    public final HomeFragment fragment;

    public RewardsPointsDetailsOpener(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object u(Object obj) {
        c9_2.i((ng.o_2) obj, "it");
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // Started without waiting for a result.
        homeFragment.C0(new Intent(homeFragment.r(), RewardsPointsDetailsActivity.class));
        return ng.o_2.a;
    }
}
