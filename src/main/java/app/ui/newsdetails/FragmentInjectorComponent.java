/*
 * Component contract with one method that injects a NewsDetailsFragment.
 */
package app.ui.newsdetails;

public interface FragmentInjectorComponent {
    void inject(NewsDetailsFragment fragment);
}
