/*
 * Handles an optional update by showing a dialog made with SplashActivity.createDialog. The update
 * button opens the version's link through OpenNewVersionLinkAction. The no-thanks button runs
 * SkipUpdateAction, which tells the view model to proceed. All texts come from string resources,
 * and show is called only after both buttons are set.
 */
package splash;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Version;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

import dialog.AlertDialogWrapper;

/**
 * An action to provide response of handling version state which is optional to do update.
 */
public final class OptionalUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        // The value must be a Version; any other type throws ClassCastException here.
        Version version = (Version) value;
        AlertDialogWrapper dialog = SplashActivity.createDialog(this.activity);
        SplashActivity activity = this.activity;
        dialog.setTitle(activity.getString(R.string.alert_update_version_new_title));
        dialog.setMessage(activity.getString(R.string.alert_update_version_new_msg));
        dialog.setPositiveButton(activity.getString(R.string.action_update), new OpenNewVersionLinkAction(activity, version));
        String noThanks = activity.getString(R.string.action_no_thanks);
        SkipUpdateAction skipAction = new SkipUpdateAction(activity);
        // The negative text and its action are set in two calls, while the positive button takes
        // both in one.
        dialog.setNegativeButtonText(noThanks);
        dialog.setNegativeButton(skipAction);
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }

    public OptionalUpdateHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
