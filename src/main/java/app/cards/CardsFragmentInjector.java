package app.cards;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.inject.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface CardsFragmentInjector extends app.inject.FragmentInjector {
}
