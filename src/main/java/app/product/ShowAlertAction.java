/*
 * Callback that passes each Alert it receives to ProductDetailsFragment.showAlert; a null alert
 * throws before anything is shown.
 */
package app.product;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAlertAction extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    @Override
    public Object invoke(Object value) {
        Alert it = (Alert) value;
        Intrinsics.checkNotNullParameter(it, "it");
        ProductDetailsFragment fragment = this.fragment;
        int i = ProductDetailsFragment.NO_SELECTION;
        // The fragment decides how the alert is presented; this callback only hands it on.
        fragment.showAlert(it);
        return Unit.INSTANCE;
    }

    public ShowAlertAction(ProductDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
