/*
 * Maps a language identifier or the device locale to THA or ENG, with ENG as the fallback.
 */
package com.evbevo.minor.tcc.model.common

import android.content.Context
import app.network.error.AppExtensionsKt.getCurrentLocale
import java.util.Locale

enum class Language {
    THA,
    ENG;

    val code: String
        get() = when (this) {
            THA -> "th"
            ENG -> "en"
        }

    companion object {
        /**
         * Input is lowercased first, so "TH", "th" or "Tha" give THA, while null and every other
         * string end in the ENG result.
         */
        fun from(value: String?): Language {
            return when {
                value?.lowercase(Locale.ROOT) == THA.name.lowercase(Locale.ROOT) -> THA
                value?.lowercase(Locale.ROOT) == THA.code -> THA
                value?.lowercase(Locale.ROOT) == ENG.name -> ENG
                value?.lowercase(Locale.ROOT) == ENG.code -> ENG
                else -> ENG // default language
            }
        }

        /**
         * Passes the locale's language code through the string overload above.
         */
        fun from(context: Context): Language = from(getCurrentLocale(context).language)
    }
}
