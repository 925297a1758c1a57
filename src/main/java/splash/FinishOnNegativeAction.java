package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * A action to close [SplashActivity] when an alert dialog negative button is touched.
 */
public final class FinishOnNegativeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object dialog, Object view) {
        // Declining a required update closes the app's entry screen, so the app cannot proceed.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public FinishOnNegativeAction(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }
}
