/*
 * Kotlin function object passed to the camera's focus request. It casts its argument to
 * FocusResult and returns Unit, doing nothing else.
 */
package scanqr;

import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView;

import kotlin.jvm.functions.Function1;
import app.focus.FocusResult;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Receives the camera result after a restart; the result is not used.
 */
public final class ScanQrResultLambda
    extends Lambda
    implements Function1
{

    public final ScanQrCameraView view;

    public ScanQrResultLambda(final ScanQrCameraView v) {
        super(1);
        view = v;
    }

    @Override
    public Object invoke(Object o) {
        // The cast still throws ClassCastException for a value that is not a FocusResult.
        final FocusResult result = (FocusResult) o;
        final ScanQrCameraView v = view;

        return Unit.INSTANCE;
    }
}
