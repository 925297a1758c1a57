/*
 * Handler that behaves exactly like ConfirmPositiveAction: it null-checks the dialog and view,
 * calls confirm on the captured fragment, then dismisses the fragment.
 */
package app.coupons.rewards;

import android.view.View;

import dialog.AlertDialogWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPositiveDuplicateAction extends Lambda<Unit> implements Function2<AlertDialogWrapper, View, Unit> {
    public final CouponRewardsFragment fragment;

    public ConfirmPositiveDuplicateAction(CouponRewardsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AlertDialogWrapper dialogObject, View viewObject) {
        AlertDialogWrapper $this$setPositiveButton = (AlertDialogWrapper) dialogObject;
        View it = (View) viewObject;
        Intrinsics.checkNotNullParameter($this$setPositiveButton, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        // Confirm runs first and dismiss only afterwards, so the fragment is still open while
        // confirm does its work.
        CouponRewardsFragment.confirm(fragment);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
