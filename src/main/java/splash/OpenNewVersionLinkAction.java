/*
 * The positive-button callback for the optional-update dialog. It passes the captured Version's
 * link to SplashActivity.openUpdateLink and returns Unit. It does not call finish itself.
 */
package splash;

import com.evbevo.minor.tcc.model.common.Version;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action when update application button is touched.
 */
public final class OpenNewVersionLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SplashActivity activity;
    public final Version version;

    @Override
    public Object invoke(Object dialog, Object view) {
        SplashActivity.openUpdateLink(activity, version.getLink());
        return kotlin.Unit.INSTANCE;
    }

    public OpenNewVersionLinkAction(SplashActivity activity, Version version) {
        super(2);
        this.activity = activity;
        this.version = version;
    }
}
