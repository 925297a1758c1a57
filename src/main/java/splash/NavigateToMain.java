/*
 * A callback that ignores its value, opens MainActivity from the splash activity, finishes the
 * splash and returns Unit.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.ui.main.MainActivity;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action to open the main screen, passing on any deep link, and close the activity.
 */
public final class NavigateToMain extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        // Only a non-null string extra named deepLink is copied over, so MainActivity gets either
        // the same value or no such extra at all.
        String deepLink = activity.getIntent().getStringExtra("deepLink");
        if (deepLink != null) {
            intent.putExtra("deepLink", deepLink);
        }
        activity.startActivity(intent);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public NavigateToMain(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
