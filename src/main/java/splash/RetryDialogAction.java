/*
 * The try-again callback from ShowAlertHandler for retryable alerts. It ignores its arguments,
 * calls startInjection on the splash activity again and returns Unit.
 */
package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action when dialog confirmation is agreed
 */
public final class RetryDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object dialog, Object view) {
        SplashActivity activity = this.activity;
        activity.startInjection();
        return kotlin.Unit.INSTANCE;
    }

    public RetryDialogAction(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }
}
