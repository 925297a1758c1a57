/*
 * Dexter single-permission listener for the scan-QR fragment. A grant resets the fragment's
 * permissionDenialCount and opens the camera. When a rationale is due, the count is also reset and
 * the request continues without showing one. A denial does nothing here.
 */
package app.addcard.scanqr;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class PermissionCallback implements PermissionListener {
    public PermissionCallback(AddCardScanQrFragment addCardScanQrFragment) {
        this.fragment = addCardScanQrFragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        fragment.permissionDenialCount = 0;
        AddCardScanQrFragment.openCamera(fragment);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        fragment.permissionDenialCount = 0;
        // Continuing the token tells Dexter to go on with the system prompt. A null token is
        // skipped.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }

    public final AddCardScanQrFragment fragment;
}
