/*
 * Forwards each PIN pending action it receives to the owning more fragment's pinActionLauncher
 * with no launch options, and returns Unit so it can serve as a Kotlin one-argument function.
 */
package more;

import com.evbevo.minor.tcc.model.pin.PINPendingAction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LaunchPinActionLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public LaunchPinActionLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PINPendingAction pinPendingAction = (PINPendingAction) obj;
        Intrinsics.checkNotNullParameter(pinPendingAction, "it");
        this.owner.pinActionLauncher.launch(pinPendingAction, null);
        return Unit.INSTANCE;
    }
}
