package app.onboarding;

/** Injects the members of an OnBoardingFragment. */
public interface FragmentEntryPoint {
  /**
   * Called once per fragment, from injectIfNeeded.
   */
  void injectFragment(OnBoardingFragment onBoardingFragment);
}
