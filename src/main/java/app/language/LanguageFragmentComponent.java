package app.language;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.language.FragmentComponent: the same injector, which the fragment's Hilt base casts to.
 */
public interface LanguageFragmentComponent extends app.language.FragmentComponent {
}
