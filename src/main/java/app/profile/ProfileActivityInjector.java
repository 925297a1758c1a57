package app.profile;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the activity
 * injector app.profile.ProfileEditActivityInjector2: the same injector, which the activity's Hilt base casts to.
 */
public interface ProfileActivityInjector extends app.profile.ProfileEditActivityInjector2 {
}
