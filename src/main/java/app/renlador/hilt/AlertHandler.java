/*
 * Adapts the fragment's showAlert as a one-argument Kotlin function: the value is cast to Alert,
 * required to be non-null, shown by the fragment, and Unit is returned.
 */
package app.renlador.hilt;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AlertHandler extends Lambda implements Function1 {
    public final RenlaDorFragment fragment;

    public AlertHandler(RenlaDorFragment renlaDorFragment) {
        super(1);
        this.fragment = renlaDorFragment;
    }

    @Override
    public Object invoke(Object value) {
        Alert alert = (Alert) value;
        Intrinsics.checkNotNullParameter(alert, "it");
        this.fragment.showAlert(alert);
        return Unit.INSTANCE;
    }
}
