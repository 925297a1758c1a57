/*
 * A dialog button callback that finishes the splash activity. ShowAlertHandler uses it as the
 * negative button next to retry. It ignores both arguments and returns Unit.
 */
package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action when dialog negative answer is hit.
 */
public final class ExitDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object dialog, Object view) {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public ExitDialogAction(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }
}
