/*
 * Starts the store screen for each Unit event. The argument carries no data and is only
 * null-checked, and startActivity is used, so no result is returned to the fragment.
 */
package more;

import android.content.Intent;

import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenStoreLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public OpenStoreLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.owner.startActivity(new Intent(this.owner.getContext(), StoreActivity.class));
        return Unit.INSTANCE;
    }
}
