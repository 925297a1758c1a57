package app.ui.newsdetails;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.ui.newsdetails.FragmentInjectorComponent: the same injector, which the fragment's Hilt base casts to.
 */
public interface NewsFragmentInjector extends app.ui.newsdetails.FragmentInjectorComponent {
}
