package app.perk.details;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.renlador.hilt.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface RenlaDorFragmentInjector extends app.renlador.hilt.FragmentInjector {
}
