package app.onboarding;

import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity;

/** Injects the members of an OnBoardingActivity. */
public interface OnBoardingActivityEntryPoint {
  /**
   * Called once per activity, from the context-available listener.
   */
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
