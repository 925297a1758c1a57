package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Keeps the app language the user chose and applies it to contexts. */
object LocaleHelper {
    private const val PREFERENCES = "preference_locale"
    private const val KEY_LANGUAGE = "language"

    /** The saved language code, or null before one is chosen. */
    @JvmStatic
    fun getLanguageCode(context: Context): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)

    /** Saves the language [code] and makes it the default locale; returns a context in it. */
    @JvmStatic
    fun setLocale(context: Context, code: String): Context {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply()
        return update(context, code)
    }

    /** A context in the saved language; with none saved, the context itself. */
    @JvmStatic
    fun wrap(context: Context): Context = getLanguageCode(context)?.let { update(context, it) } ?: context

    private fun update(context: Context, code: String): Context {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
