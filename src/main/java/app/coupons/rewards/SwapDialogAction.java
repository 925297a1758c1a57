/*
 * Single-argument callback that takes a Unit signal and swaps dialogs: it dismisses the fragment's
 * currentDialog only if that dialog is showing, then shows pendingDialog.
 */
package app.coupons.rewards;

import android.app.Dialog;

import dialog.AlertDialogWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwapDialogAction extends Lambda implements Function1 {
    public final CouponRewardsFragment fragment;

    public SwapDialogAction(CouponRewardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object argument) {
        Unit it = (Unit) argument;
        Intrinsics.checkNotNullParameter(it, "it");
        Dialog dialog = fragment.currentDialog;
        if (dialog != null ? dialog.isShowing() : false) {
            AlertDialogWrapper shownDialog = fragment.currentDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        // pendingDialog is shown even when no current dialog was open; if it is null, nothing is
        // left showing after the dismiss.
        dialog = fragment.pendingDialog;
        if (dialog != null) {
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
