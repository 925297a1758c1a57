/*
 * Passes each alert it receives to the owning fragment's showAlert, throwing for a null alert, and
 * returns Unit to fit a Kotlin one-argument function.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    public final CardManageFragment owner;
    public ShowAlertHandler(CardManageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        Alert alert = (Alert) p1;
        Intrinsics.checkNotNullParameter(
                alert, "it");
        owner.showAlert(alert);
        return Unit.INSTANCE;
    }
}
