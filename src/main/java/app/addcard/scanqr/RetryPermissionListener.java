package app.addcard.scanqr;

import android.view.View;

import app.dialog.AlertDialogWrapper;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

import ng.o_2;

import r9.c9_2;

import yg.p_2;

import zg.i_2;

/**
 * Positive button action that retries by opening the camera flow again.
 */
public final class RetryPermissionListener extends i_2 implements p_2 {
    public RetryPermissionListener(AddCardScanQrFragment addCardScanQrFragment) {
        super(2);
        this.fragment = addCardScanQrFragment;
    }

    @Override
    public Object s(Object alertDialogWrapper, Object view) {
        AlertDialogWrapper setPositiveButton = (AlertDialogWrapper) alertDialogWrapper;
        View it = (View) view;
        c9_2.i(setPositiveButton, "$this$setPositiveButton");
        c9_2.i(it, "it");
        // The same entry point as a grant, so the permission is checked again from the start.
        AddCardScanQrFragment.openCamera(fragment);
        return o_2.a;
    }

    public final AddCardScanQrFragment fragment;
}
