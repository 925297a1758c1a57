package app.account;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.ui.status.StatusFragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface AccountFragmentInjector extends app.ui.status.StatusFragmentInjector {
}
