/*
 * On a perk tap, opens RenlaDorActivity and passes the perk's id and type as the perkId and
 * perkType extras.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.model.perk.Perk;
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PerkClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment fragment;

    public PerkClickAction(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Perk perk = (Perk) obj2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(perk, "perk");
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        Intent intent = new Intent(homeFragment.getContext(), RenlaDorActivity.class);
        // The putExtra overload is chosen by the static types of getId and getType, so the
        // receiving screen must read them back with matching getters.
        intent.putExtra("perkId", perk.getId());
        intent.putExtra("perkType", perk.getType());
        homeFragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
