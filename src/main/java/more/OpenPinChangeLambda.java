/*
 * Opens the PIN change screen on each Unit event. The event value is checked for null and then
 * ignored, and plain startActivity is used, so the fragment gets no result back.
 */
package more;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenPinChangeLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public OpenPinChangeLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.owner.startActivity(new Intent(this.owner.getContext(), PINChangeActivity.class));
        return Unit.INSTANCE;
    }
}
