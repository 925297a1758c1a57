package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action when positive button at the unknown error dialog is touched.
 */
public final class FinishOnPositiveAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object dialog, Object view) {
        // Closes the splash screen after an unknown error, as there is no retry.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public FinishOnPositiveAction2(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }
}
