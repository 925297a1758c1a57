/*
 * Negative-button action for an AlertDialogWrapper that only dismisses the dialog. It holds no
 * state, so the single INSTANCE can be shared.
 */
package app.addcard.scanqr;

import android.view.View;

import dialog.AlertDialogWrapper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogListener extends Lambda implements Function2 {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
        super(2);
    }

    @Override
    public Object invoke(Object alertDialogWrapper, Object view) {
        AlertDialogWrapper setNegativeButton = (AlertDialogWrapper) alertDialogWrapper;
        View it = (View) view;
        Intrinsics.checkNotNullParameter(setNegativeButton, "$this$setNegativeButton");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are null-checked first, so a null dialog or view throws before dismiss is
        // reached.
        setNegativeButton.dismiss();
        return Unit.INSTANCE;
    }
}
