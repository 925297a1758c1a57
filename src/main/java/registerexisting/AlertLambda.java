/*
 * Callback that takes an Alert, hands it to the register-existing-user fragment's failure handler
 * and returns Unit.
 */
package registerexisting;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AlertLambda extends Lambda implements Function1 {
    public final RegisterExistingUserFragment fragment;

    public AlertLambda(RegisterExistingUserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert fails here with a NullPointerException before the fragment sees it.
        Intrinsics.checkNotNullParameter(alert, "it");
        fragment.onResponseFail(alert);
        return Unit.INSTANCE;
    }
}
