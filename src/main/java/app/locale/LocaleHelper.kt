package app.locale

import android.content.Context
import android.content.res.Configuration
import app.preference.PreferenceLanguageSettings
import com.evbevo.minor.tcc.model.common.Language
import config.AppModule
import java.util.Locale

/**
 * Keeps the app language the user chose and applies it to contexts. The choice is the app settings'
 * language (AppSettings.language), which LanguageSettings.getLanguage() reads.
 */
object LocaleHelper {
    /**
     * Each call builds its own settings reader, so the saved language is read afresh every time.
     */
    private fun settings(context: Context) = PreferenceLanguageSettings(context, AppModule().provideMoshi())

    /** The saved language code, or null before one is chosen. */
    @JvmStatic
    fun getLanguageCode(context: Context): String? = settings(context).getSettings()?.language?.code

    /** Saves the language [code] and makes it the default locale; returns a context in it. */
    @JvmStatic
    fun setLocale(context: Context, code: String): Context {
        settings(context).setLanguage(Language.from(code))
        return update(context, code)
    }

    /** A context in the saved language; with none saved, the context itself. */
    @JvmStatic
    fun wrap(context: Context): Context = getLanguageCode(context)?.let { update(context, it) } ?: context

    private fun update(context: Context, code: String): Context {
        val locale = Locale(code)
        // The process-wide default changes too, so anything using Locale.getDefault() follows the
        // choice.
        Locale.setDefault(locale)
        // A copy of the current configuration, so only the locale differs and the context's own
        // resources stay as they are.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
