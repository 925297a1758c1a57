package app.home;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.home.HomeInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface HomeFragmentInjector extends app.home.HomeInjector {
}
