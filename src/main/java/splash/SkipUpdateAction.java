/*
 * The no-thanks callback from the optional-update dialog. It ignores its arguments, tells the
 * splash activity's view model to proceed and returns Unit. Unlike most dialog callbacks here, it
 * does not finish the activity.
 */
package splash;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * A action to skip new update and continue the application.
 */
public final class SkipUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object dialog, Object view) {
        SplashActivity activity = this.activity;
        activity.getViewModel().proceed();
        return kotlin.Unit.INSTANCE;
    }

    public SkipUpdateAction(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }
}
