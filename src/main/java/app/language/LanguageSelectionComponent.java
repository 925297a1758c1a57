/*
 * Injection contract for LanguageSelectionActivity, called by LanguageSelectionInjector once the
 * activity's context is available.
 */
package app.language;

import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionActivity;

public interface LanguageSelectionComponent {

    void inject(LanguageSelectionActivity injectTarget);
}
