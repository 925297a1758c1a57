package app.rewards.earning;

import com.evbevo.minor.tcc.model.common.Alert;

import app.base.BaseFragment;
import r9.c9_2;

/**
 * Shows an emitted alert in the fragment.
 */
public final class AlertHandler extends zg.i_2 implements yg.l_2 {
    public final RewardsPointsEarningFragment fragment;

    public AlertHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object u(Object value) {
        Alert alert = (Alert) value;
        c9_2.i(alert, "it");
        // The alert is shown through the BaseFragment method.
        BaseFragment baseFragment = fragment;
        baseFragment.showAlert(alert);
        return ng.o_2.a;
    }
}
