/*
 * Positive-button handler for an AlertDialogWrapper that rejects a null dialog or view, runs
 * CouponRewardsFragment.confirm on the captured fragment, and then dismisses that fragment.
 */
package app.coupons.rewards;

import android.view.View;

import dialog.AlertDialogWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPositiveAction extends Lambda<Unit> implements Function2<AlertDialogWrapper, View, Unit> {
    public final CouponRewardsFragment fragment;

    public ConfirmPositiveAction(CouponRewardsFragment fragment) {
        // An arity of 2 matches the two arguments of invoke.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AlertDialogWrapper dialogObject, View viewObject) {
        AlertDialogWrapper $this$setPositiveButton = (AlertDialogWrapper) dialogObject;
        View it = (View) viewObject;
        // Throws at once on a null argument, before any fragment work is done.
        Intrinsics.checkNotNullParameter($this$setPositiveButton, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        CouponRewardsFragment.confirm(fragment);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
