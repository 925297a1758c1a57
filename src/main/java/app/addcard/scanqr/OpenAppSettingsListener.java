/*
 * Positive-button action for an AlertDialogWrapper that opens the system app-details settings page
 * for the host activity's package.
 */
package app.addcard.scanqr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import dialog.AlertDialogWrapper;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsListener extends Lambda implements Function2 {
    public OpenAppSettingsListener(AddCardScanQrFragment addCardScanQrFragment) {
        super(2);
        this.addCardScanQrFragment = addCardScanQrFragment;
    }

    @Override
    public Object invoke(Object alertDialogWrapper, Object view) {
        AlertDialogWrapper setPositiveButton = (AlertDialogWrapper) alertDialogWrapper;
        View it = (View) view;
        Intrinsics.checkNotNullParameter(setPositiveButton, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        Intent myAppSettings = new Intent();
        // This is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, which expects a
        // package: URI as its data.
        myAppSettings.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Fragment fragment = addCardScanQrFragment;
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the package part becomes null. The activity is
        // read again below, and the intent is started only if one exists.
        myAppSettings.setData(Uri.fromParts("package", activity == null ? null : activity.getPackageName(), null));
        Activity currentActivity = addCardScanQrFragment.getActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(myAppSettings);
        }
        return Unit.INSTANCE;
    }

    public final AddCardScanQrFragment addCardScanQrFragment;
}
