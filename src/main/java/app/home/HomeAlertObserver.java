/*
 * Callback that takes a non-null Alert, passes it to the fragment's showAlert and returns Unit.
 */
package app.home;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAlertObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public HomeAlertObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        Intrinsics.checkNotNullParameter(alert, "it");
        this.fragment.showAlert(alert);
        return kotlin.Unit.INSTANCE;
    }
}
