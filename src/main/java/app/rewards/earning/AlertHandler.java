/*
 * One-argument callback that passes each Alert it receives to the fragment's showAlert and returns
 * Unit. A null argument fails the not-null check before anything is shown.
 */
package app.rewards.earning;

import com.evbevo.minor.tcc.model.common.Alert;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AlertHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardsPointsEarningFragment fragment;

    public AlertHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Alert alert = (Alert) value;
        Intrinsics.checkNotNullParameter(alert, "it");
        BaseFragment baseFragment = fragment;
        baseFragment.showAlert(alert);
        return kotlin.Unit.INSTANCE;
    }
}
