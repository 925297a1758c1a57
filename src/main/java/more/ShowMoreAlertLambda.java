/*
 * Forwards each non-null Alert to the owning more fragment's showAlert and returns Unit, leaving
 * the way the alert is displayed to the fragment.
 */
package more;

import com.evbevo.minor.tcc.model.common.Alert;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowMoreAlertLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public ShowMoreAlertLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Alert alert = (Alert) obj;
        Intrinsics.checkNotNullParameter(alert, "it");
        this.owner.showAlert(alert);
        return Unit.INSTANCE;
    }
}
