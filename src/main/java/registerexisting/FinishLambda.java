package registerexisting;

import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;

import functions.Callback;

import lambdas.ArityLambda;

import nullchecks.NullChecks;

import results.UnitResult;

/**
 * One-argument callback that closes the hosting activity once the flow completes.
 */
public final class FinishLambda extends ArityLambda implements Callback {
    public final RegisterExistingUserFragment fragment;

    public FinishLambda(RegisterExistingUserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((UnitResult) obj, "it");
        // Throws if the fragment is no longer attached to an activity.
        fragment.requireActivity().finish();
        return UnitResult.INSTANCE;
    }
}
