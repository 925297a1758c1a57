package app.mobile.change;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;

import functions.Callback;

import intrinsics.Intrinsics;

import lambdas.Lambda;

import unit.Unit;

/**
 * Hands alerts on to the existing-number fragment's own alert binding.
 */
public final class MobileChangeExistingAlertHandler extends Lambda implements Callback {
    public final MobileChangeExistingFragment fragment;

    public MobileChangeExistingAlertHandler(MobileChangeExistingFragment mobileChangeExistingFragment) {
        super(1);
        this.fragment = mobileChangeExistingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert fails here, before the fragment is called.
        Intrinsics.checkNotNullParameter(alert, "it");
        int defaultValue = MobileChangeExistingFragment.DEFAULT_VALUE;
        this.fragment.bindEventAlert(alert);
        return Unit.INSTANCE;
    }
}
