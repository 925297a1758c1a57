package app.register.ui;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.register.ui.RegisterMobileInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface RegisterFragmentInjector extends app.register.ui.RegisterMobileInjector {
}
