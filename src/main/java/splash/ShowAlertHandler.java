/*
 * Shows an Alert's message in a dialog on the splash activity. When AlertMapper.isRetryable says
 * the alert is retryable, the dialog gets a try-again button that calls startInjection and a
 * negative button that finishes the activity. Other alerts get only a positive button that
 * finishes it. Nothing is shown when the activity reference is null.
 */
package splash;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

import dialog.AlertDialogWrapper;
import app.menu.AlertMapper;

/**
 * An action to handle [Alert] module state.
 */
public final class ShowAlertHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        Alert alert = (Alert) value;
        SplashActivity activity = this.activity;
        AlertDialogWrapper dialog;
        if (activity == null) {
            dialog = null;
        } else {
            // Built directly rather than through SplashActivity.createDialog, which the other
            // handlers use.
            dialog = new AlertDialogWrapper(activity);
        }
        if (dialog != null) {
            SplashActivity owner = this.activity;
            dialog.setMessage(alert.getMessage());
            if (AlertMapper.isRetryable(alert)) {
                dialog.setPositiveButton(owner.getString(R.string.action_try_agian), new RetryDialogAction(owner));
                dialog.setNegativeButton(new ExitDialogAction(owner));
            } else {
                dialog.setPositiveButton(new FinishOnPositiveAction(owner));
            }
            dialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowAlertHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
