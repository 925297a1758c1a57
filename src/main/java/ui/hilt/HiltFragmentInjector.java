/*
 * Contract the fragment component implements to inject the splash dialog fragment.
 */
package ui.hilt;

public interface HiltFragmentInjector {
    void injectFragment(NewsSplashDialogFragment newsSplashDialogFragment);
}
