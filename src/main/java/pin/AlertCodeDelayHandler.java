/*
 * Reacts to an Alert by checking its code. Only code 13 schedules a ShowKeyboardRunnable for the
 * PIN fragment on the main looper after a delay. Any other code, or a null code, does nothing.
 */
package pin;

import android.os.Handler;
import android.os.Looper;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertCodeDelayHandler extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public AlertCodeDelayHandler(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an Alert.
        Alert alert = (Alert) obj;
        Integer code = alert.getCode();

        // The null check comes first, because calling intValue on a null Integer would throw.
        if (code != null && code.intValue() == 13) {
            // Runs on the main thread after 400 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardRunnable(this.fragment), 400L);
        }
        return Unit.INSTANCE;
    }
}
