/*
 * Reads the selected language and whether the user has chosen one, and sets that flag.
 */
package app.preference;

import com.evbevo.minor.tcc.model.common.Language;

public interface LanguageSettings {
    boolean hasSelectedLanguage();

    Language getLanguage();

    void setHasSelectedLanguage(boolean hasSelectedLanguage);
}
