package app.home;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.tier.TierBenefitsActivity;

import java.util.Objects;

import r9.c9_2;

/**
 * Opens the tier benefits screen on a unit event. No data is passed along.
 */
public final class TierBenefitsOpener extends zg.i_2 implements yg.l_2 {
    public final HomeFragment fragment;

    public TierBenefitsOpener(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object u(Object obj) {
        c9_2.i((ng.o_2) obj, "it");
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        homeFragment.C0(new Intent(homeFragment.r(), TierBenefitsActivity.class));
        return ng.o_2.a;
    }
}
