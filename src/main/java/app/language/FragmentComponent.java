/*
 * Injection contract for LanguageSelectionFragment, used by BaseHiltFragment when the fragment
 * attaches.
 */
package app.language;

public interface FragmentComponent {

    void inject(LanguageSelectionFragment injectTarget);
}
