/*
 * Single-argument callback that takes a Unit signal and shows the fragment's currentDialog if one
 * is set, doing nothing when it is null.
 */
package app.coupons.rewards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function1 {
    public final CouponRewardsFragment fragment;

    public ShowDialogAction(CouponRewardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object argument) {
        Unit it = (Unit) argument;
        // A null signal throws before the dialog is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        Dialog dialog = fragment.currentDialog;
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
