/*
 * Shows the fragment's loading dialog each time it receives a Unit signal; the signal carries no
 * data and only has to be non-null. With no loading dialog set, the call does nothing.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    public final CardManageFragment owner;
    public ShowDialogHandler(CardManageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        Dialog dialog = owner.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
