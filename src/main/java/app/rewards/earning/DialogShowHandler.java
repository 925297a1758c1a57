/*
 * Callback that shows the fragment's timeout dialog each time it receives a Unit event. It does
 * nothing when that dialog is unset, and the event only has to be non-null.
 */
package app.rewards.earning;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardsPointsEarningFragment fragment;

    public DialogShowHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object unit) {
        kotlin.Unit it = (kotlin.Unit) unit;
        Intrinsics.checkNotNullParameter(it, "it");
        Dialog dialog = fragment.timeoutDialog;
        if (dialog != null) {
            dialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
