package app.home;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningActivity;

import r9.c9_2;

/**
 * Opens the earning screen through a launcher that returns a result, unlike the other openers.
 */
public final class RewardsPointsEarningOpener extends zg.i_2 implements yg.l_2 {
    public final HomeFragment fragment;

    public RewardsPointsEarningOpener(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object u(Object obj) {
        c9_2.i((ng.o_2) obj, "it");
        HomeFragment homeFragment = this.fragment;
        homeFragment.earningLauncher.a(new Intent(homeFragment.r(), RewardsPointsEarningActivity.class), null);
        return ng.o_2.a;
    }
}
