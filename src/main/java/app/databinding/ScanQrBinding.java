/*
 * Plain view binding for the QR scan screen. It exposes the root frame, the camera view and the
 * included toolbar binding, and getRoot returns the frame so it can be attached as the screen's
 * content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView;

public final class ScanQrBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ScanQrCameraView qrCameraView;

    @NonNull
    public final ToolbarTitleWithNavBinding toolbarBinding;

    public ScanQrBinding(FrameLayout rootView, ScanQrCameraView qrCameraView, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout,
            ConstraintLayout fifthLayout, ImageView firstImage, ImageView secondImage,
            ToolbarTitleWithNavBinding toolbarBinding, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, View firstView, View secondView, View thirdView, View fourthView) {
        // Of the views passed in, only the root, camera view and toolbar binding are stored.
        this.rootView = rootView;
        this.qrCameraView = qrCameraView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
