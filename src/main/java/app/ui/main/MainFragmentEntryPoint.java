package app.ui.main;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.ui.main.FragmentEntryPoint: the same injector, which the fragment's Hilt base casts to.
 */
public interface MainFragmentEntryPoint extends app.ui.main.FragmentEntryPoint {
}
