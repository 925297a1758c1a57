/*
 * Handles a required update with a dialog whose update button opens the captured Version's link
 * and whose negative button finishes the splash activity. Unlike the optional-update dialog, no
 * button lets the view model proceed, and the negative button gets no custom text.
 */
package splash;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Version;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

import dialog.AlertDialogWrapper;

/**
 * An action to provide response of handling version state which is required to do update.
 */
public final class RequiredUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        // The value must be a Version. OpenUpdateLinkAction captures it so it can be used when the
        // button is later touched.
        Version version = (Version) value;
        AlertDialogWrapper dialog = SplashActivity.createDialog(this.activity);
        SplashActivity activity = this.activity;
        dialog.setTitle(activity.getString(R.string.alert_update_version_require_title));
        dialog.setMessage(activity.getString(R.string.alert_update_version_require_msg));
        dialog.setPositiveButton(activity.getString(R.string.action_update), new OpenUpdateLinkAction(activity, version));
        dialog.setNegativeButton(new FinishOnNegativeAction(activity));
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }

    public RequiredUpdateHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
