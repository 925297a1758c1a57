/*
 * Handles a Unit event by starting TierBenefitsActivity from the fragment with a plain intent,
 * expecting no result.
 */
package app.home;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.tier.TierBenefitsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TierBenefitsOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public TierBenefitsOpener(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        HomeFragment homeFragment = this.fragment;
        // requireNonNull throws at once if the fragment reference is null, before any intent is
        // built.
        Objects.requireNonNull(homeFragment);
        homeFragment.startActivity(new Intent(homeFragment.getContext(), TierBenefitsActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
