package registerexisting;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;

import functions.Callback;

import lambdas.ArityLambda;

import nullchecks.NullChecks;

import results.UnitResult;

/**
 * One-argument callback that hands a failure alert to the user fragment.
 */
public final class AlertLambda extends ArityLambda implements Callback {
    public final RegisterExistingUserFragment fragment;

    public AlertLambda(RegisterExistingUserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert fails here before it reaches the fragment.
        NullChecks.checkNotNullParameter(alert, "it");
        fragment.onResponseFail(alert);
        return UnitResult.INSTANCE;
    }
}
