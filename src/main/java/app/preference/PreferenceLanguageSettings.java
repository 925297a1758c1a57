/*
 * Stores app language settings as one AppSettings object in a PreferenceStore, passing it a store
 * name, a cache key, the model class and a Moshi instance. The getters and setHasSelectedLanguage
 * go through the overridden getSettings, which substitutes a fresh AppSettings when the store
 * returns null. The getters then default a missing flag to false and a missing language to ENG.
 * The setters change one field of that object and save the whole object back.
 */
package app.preference;

import android.content.Context;

import com.evbevo.minor.tcc.model.AppSettings;
import com.evbevo.minor.tcc.model.common.Language;

import com.squareup.moshi.Moshi;

import preferences.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceLanguageSettings extends PreferenceStore<AppSettings> implements LanguageSettings {
    public PreferenceLanguageSettings(final Context context, final Moshi moshi) {
        super(context, moshi, "preference_app", "cache_app_settings", AppSettings.class);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
    }

    @Override
    public boolean hasSelectedLanguage() {
        final Boolean hasSelectedLanguage = this.getSettings().getHasSelectedLanguage();
        // A null flag counts as not chosen, so a fresh default object reports false.
        return hasSelectedLanguage == null ? false : hasSelectedLanguage.booleanValue();
    }

    @Override
    public Language getLanguage() {
        final Language language = this.getSettings().getLanguage();
        // Falls back to ENG when no language has been stored.
        return (language == null) ? Language.ENG : language;
    }

    @Override
    public void setHasSelectedLanguage(final boolean hasSelectedLanguage) {
        // getSettings already replaces a null result, so t2 is either the stored object or a new
        // default. Saving the whole object keeps its other fields, such as the language,
        // unchanged.
        final AppSettings t = this.createDefaultSettings();
        final AppSettings settings = this.getSettings();
        final AppSettings t2 = (settings == null) ? t : settings;
        if (t2 != null) {
            t2.setHasSelectedLanguage(hasSelectedLanguage);
        }
        this.save(t2);
    }

    /** Keeps the chosen language in the settings, as setHasSelectedLanguage keeps its flag. */
    public void setLanguage(final Language language) {
        // getSettings here never returns null, so no check is needed. Passing null makes
        // getLanguage report ENG again.
        final AppSettings settings = this.getSettings();
        settings.setLanguage(language);
        this.save(settings);
    }

    @Override
    public AppSettings getSettings() {
        final AppSettings settings = super.getSettings();
        // Replacing a null result spares callers a null check. The default object is only written
        // to storage when a setter calls save.
        return (settings == null) ? this.createDefaultSettings() : settings;
    }

    @Override
    public AppSettings createDefaultSettings() {
        return new AppSettings();
    }
}
