package app.profile;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.profile.ProfileEditCaptureFragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface ProfileFragmentInjector extends app.profile.ProfileEditCaptureFragmentInjector {
}
