/*
 * Receives the outcome of a barcode detection task for the camera view. A failure reports an empty
 * string to onScanResult. A non-empty barcode list marks the view as having detected a code, stops
 * the camera, and posts a ScanQrUiTask that delivers the first barcode after 500 ms.
 */
package scanqr;

import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;
import kotlin.jvm.functions.Function1;
import io.fotoapparat.Fotoapparat;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ScanQrListeners
    implements
    OnSuccessListener,
    OnFailureListener
{

    /**
     * The view whose flags, camera and container these callbacks use.
     */
    public final ScanQrCameraView view;

    // The index only tells the two registrations apart; it is not used.
    public ScanQrListeners(final ScanQrCameraView v, final int kind) {
        view = v;
    }

    // Detection failed: report an empty result.
    @Override
    public final void onFailure(final Exception e) {
        final ScanQrCameraView v = view;
        final Function1 run = v.onScanResult;
        if (run != null)
            run.invoke("");
    }

    @Override
    public final void onSuccess(final Object o) {
        // The success value is assumed to be a list of Barcode.
        final List<Barcode> barcodes = (List<Barcode>) o;
        final ScanQrCameraView v = view;
        // barcodeDetected lets only the first successful frame stop the camera and schedule
        // delivery. Later results and empty lists are ignored until the restart task clears the
        // flag.
        if (barcodes.isEmpty() == false && !v.barcodeDetected) {
            v.barcodeDetected = true;
            Fotoapparat task = v.camera;
            if (task != null)
                task.stop();
            // The delay is counted from posting to the container view's handler.
            if (v.container != null)
                v.container.postDelayed(new ScanQrUiTask(v, barcodes), (long) 500);
        }
    }
}
