/*
 * Injects an onboarding activity once, when its context becomes available, through the activity's
 * component cast to OnBoardingActivityEntryPoint.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity;

/**
 * Injects the OnBoardingActivity once its context becomes available.
 */
public class OnBoardingActivityInjector implements OnContextAvailableListener {
  public final OnBoardingActivityBase activity;
  public OnBoardingActivityInjector(final OnBoardingActivityBase activity) {
    this.activity = activity;
  }
  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so repeated context callbacks return early. The cast below
    // requires the instance to be an OnBoardingActivity.
    activity.injected = true;
    ((OnBoardingActivityEntryPoint) activity.generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) activity);
  }
}
