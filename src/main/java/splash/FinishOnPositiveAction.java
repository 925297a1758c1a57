/*
 * The positive-button callback that ShowAlertHandler uses for alerts that cannot be retried. It
 * ignores the dialog and view arguments, finishes the splash activity and returns Unit.
 */
package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action when an alert dialog positive button is touched.
 */
public final class FinishOnPositiveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object dialog, Object view) {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public FinishOnPositiveAction(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }
}
