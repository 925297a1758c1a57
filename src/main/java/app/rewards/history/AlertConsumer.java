/*
 * Kotlin one-argument function object that forwards each Alert it receives to its fragment's
 * showAlert and returns Unit.
 */
package app.rewards.history;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AlertConsumer extends Lambda implements Function1 {

    public final RewardsPointsHistoryFragment host;

    @Override
    public Object invoke(Object o) {
        Alert alert = (Alert) o;
        // A null argument throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(alert, "it");
        this.host.showAlert(alert);
        return Unit.INSTANCE;
    }

    public AlertConsumer(RewardsPointsHistoryFragment fragment) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.host = fragment;
    }
}
