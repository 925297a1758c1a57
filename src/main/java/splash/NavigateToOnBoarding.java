/*
 * A callback that ignores its value, opens OnBoardingActivity, finishes the splash activity so it
 * is not left behind and returns Unit.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

/**
 * An action to open on-boarding and close the activity.
 */
public final class NavigateToOnBoarding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        Activity activity = this.activity;
        // The intent has no extras, so unlike the main-screen path a deepLink extra on the splash
        // intent is not passed on.
        activity.startActivity(new Intent(activity, OnBoardingActivity.class));
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public NavigateToOnBoarding(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
