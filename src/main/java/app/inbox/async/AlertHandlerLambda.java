/*
 * Kotlin one-argument function that forwards each Alert it receives to the captured
 * InboxFragment's showAlert, then returns Unit.
 */
package app.inbox.async;

import inbox.InboxFragment;

import app.base.BaseFragment;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertHandlerLambda extends Lambda implements Function1 {
    public Object invoke(Object param1) {
        Alert alert = (Alert) param1;
        // A null argument fails here with a Kotlin null-parameter exception before showAlert is
        // reached.
        Intrinsics.checkNotNullParameter(alert, "it");
        BaseFragment target = this.fragment;
        target.showAlert(alert);
        return Unit.INSTANCE;
    }

    public AlertHandlerLambda(InboxFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final InboxFragment fragment;
}
