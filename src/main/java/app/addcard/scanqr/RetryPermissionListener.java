/*
 * Positive-button action for an AlertDialogWrapper that calls AddCardScanQrFragment.openCamera
 * again on the stored fragment, so the user can retry.
 */
package app.addcard.scanqr;

import android.view.View;

import dialog.AlertDialogWrapper;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RetryPermissionListener extends Lambda implements Function2 {
    public RetryPermissionListener(AddCardScanQrFragment addCardScanQrFragment) {
        super(2);
        this.fragment = addCardScanQrFragment;
    }

    @Override
    public Object invoke(Object alertDialogWrapper, Object view) {
        AlertDialogWrapper setPositiveButton = (AlertDialogWrapper) alertDialogWrapper;
        View it = (View) view;
        Intrinsics.checkNotNullParameter(setPositiveButton, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is not dismissed here; only opening the camera is retried.
        AddCardScanQrFragment.openCamera(fragment);
        return Unit.INSTANCE;
    }

    public final AddCardScanQrFragment fragment;
}
