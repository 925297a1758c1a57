package app.register.pin;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.otp.HiltFragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface RegisterPinFragmentInjector extends app.otp.HiltFragmentInjector {
}
