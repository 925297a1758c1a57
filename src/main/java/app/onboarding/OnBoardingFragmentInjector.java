package app.onboarding;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.onboarding.FragmentEntryPoint: the same injector, which the fragment's Hilt base casts to.
 */
public interface OnBoardingFragmentInjector extends app.onboarding.FragmentEntryPoint {
}
