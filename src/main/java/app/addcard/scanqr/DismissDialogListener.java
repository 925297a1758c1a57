package app.addcard.scanqr;

import android.view.View;

import app.dialog.AlertDialogWrapper;

import ng.o_2;

import r9.c9_2;

import yg.p_2;

import zg.i_2;

/**
 * Negative button action that only closes the dialog; it holds no state, so one shared instance
 * serves every dialog.
 */
public final class DismissDialogListener extends i_2 implements p_2 {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
        super(2);
    }

    @Override
    public Object s(Object alertDialogWrapper, Object view) {
        AlertDialogWrapper setNegativeButton = (AlertDialogWrapper) alertDialogWrapper;
        View it = (View) view;
        c9_2.i(setNegativeButton, "$this$setNegativeButton");
        c9_2.i(it, "it");
        setNegativeButton.dismiss();
        return o_2.a;
    }
}
