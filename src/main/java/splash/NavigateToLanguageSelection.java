/*
 * A one-argument callback that ignores its value, moves from the splash activity to
 * LanguageSelectionActivity and returns Unit.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionActivity;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action to navigate to language selection.
 */
public final class NavigateToLanguageSelection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, LanguageSelectionActivity.class));
        // Finishing after starting the next screen keeps the splash off the back stack, so
        // pressing back there does not bring it back.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public NavigateToLanguageSelection(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
