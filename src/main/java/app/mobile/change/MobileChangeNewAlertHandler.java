/*
 * Forwards an alert to MobileChangeNewFragment's showAlert, acting as a one-argument Kotlin
 * function that returns Unit.
 */
package app.mobile.change;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MobileChangeNewAlertHandler extends Lambda implements Function1 {
    public final MobileChangeNewFragment fragment;

    public MobileChangeNewAlertHandler(MobileChangeNewFragment mobileChangeNewFragment) {
        super(1);
        this.fragment = mobileChangeNewFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        // A null alert throws here, so showAlert never receives null.
        Intrinsics.checkNotNullParameter(alert, "it");
        int defaultValue = MobileChangeNewFragment.DEFAULT_VALUE;
        this.fragment.showAlert(alert);
        return Unit.INSTANCE;
    }
}
