/*
 * Function1 that ignores its argument and, on each call, queues a new ShowKeyboardRunnable for the
 * PIN fragment. Two calls produce two delayed runs.
 */
package pin;

import android.os.Handler;
import android.os.Looper;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Posts the keyboard runnable on the main thread after 400 ms.
 */
public final class DelayedPinRetryPoster extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public DelayedPinRetryPoster(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object unit) {
        // The handler is bound to the main looper, so the runnable touches the fragment on the UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardRunnable(this.fragment), 400L);
        return Unit.INSTANCE;
    }
}
