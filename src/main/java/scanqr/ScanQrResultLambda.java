package scanqr;

import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView;

import callbacks.Callback;
import cameraresult.CameraResult;
import lambdas.Lambda;
import units.Unit;

/**
 * Receives the camera result after a restart; the result is not used.
 */
public final class ScanQrResultLambda
    extends Lambda
    implements Callback
{

    /**
     * Holds the view for the restart callback.
     */
    public final ScanQrCameraView view;

    public ScanQrResultLambda(final ScanQrCameraView v) {
        super(1);
        view = v;
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails fast if the task completes with something other than a CameraResult.
        final CameraResult result = (CameraResult) o;
        final ScanQrCameraView v = view;

        return Unit.INSTANCE;
    }
}
