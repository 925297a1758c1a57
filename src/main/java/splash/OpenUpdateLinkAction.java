/*
 * The positive-button callback for the required-update dialog, built by RequiredUpdateHandler with
 * the activity and the Version it received. On touch it hands the version's link to
 * SplashActivity.openUpdateLink and returns Unit.
 */
package splash;

import com.evbevo.minor.tcc.model.common.Version;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action to open the update link.
 */
public final class OpenUpdateLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;
    public final Version version;

    @Override
    public Object invoke(Object dialog, Object view) {
        SplashActivity.openUpdateLink(activity, version.getLink());
        return kotlin.Unit.INSTANCE;
    }

    public OpenUpdateLinkAction(SplashActivity activity, Version version) {
        super(2);
        this.activity = activity;
        this.version = version;
    }
}
