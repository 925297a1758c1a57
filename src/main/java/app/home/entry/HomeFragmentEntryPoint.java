package app.home.entry;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector ui.hilt.HiltFragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface HomeFragmentEntryPoint extends ui.hilt.HiltFragmentInjector {
}
