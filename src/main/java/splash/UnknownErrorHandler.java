/*
 * Shows a generic unknown-error message on the splash activity and ignores the value passed in.
 * The dialog has a single positive button, whose FinishOnPositiveAction2 closes the activity, so
 * no retry is offered. Returns Unit once the dialog is shown.
 */
package splash;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

import dialog.AlertDialogWrapper;

/**
 * An action to provides response to handle error message.
 */
public final class UnknownErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        AlertDialogWrapper dialog = SplashActivity.createDialog(this.activity);
        SplashActivity activity = this.activity;
        dialog.setMessage(activity.getString(R.string.error_unknown_error));
        dialog.setPositiveButton(new FinishOnPositiveAction2(activity));
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }

    public UnknownErrorHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
