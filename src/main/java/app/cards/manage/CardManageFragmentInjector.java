package app.cards.manage;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.cards.manage.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface CardManageFragmentInjector extends app.cards.manage.FragmentInjector {
}
