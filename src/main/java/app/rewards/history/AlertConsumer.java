package app.rewards.history;

import com.evbevo.minor.tcc.model.common.Alert;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

import zg.i_2;

/**
 * Single-argument callback that forwards each emitted Alert to the fragment.
 */
public final class AlertConsumer extends i_2 implements l_2 {

    public final RewardsPointsHistoryFragment host;

    @Override
    public Object u(Object o) {
        Alert alert = (Alert) o;
        // Fails on a null alert before it reaches the fragment.
        c9_2.i(alert, "it");
        this.host.showAlert(alert);
        return o_2.a;
    }

    public AlertConsumer(RewardsPointsHistoryFragment fragment) {
        super(1);
        this.host = fragment;
    }
}
