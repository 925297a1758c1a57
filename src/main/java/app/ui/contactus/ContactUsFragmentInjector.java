package app.ui.contactus;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.ui.contactus.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface ContactUsFragmentInjector extends app.ui.contactus.FragmentInjector {
}
