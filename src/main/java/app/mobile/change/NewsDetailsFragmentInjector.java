package app.mobile.change;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.inbox.async.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface NewsDetailsFragmentInjector extends app.inbox.async.FragmentInjector {
}
