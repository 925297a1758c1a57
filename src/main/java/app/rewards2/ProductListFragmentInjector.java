package app.rewards2;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.menu.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface ProductListFragmentInjector extends app.menu.FragmentInjector {
}
