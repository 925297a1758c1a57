package app.network.error

import com.evbevo.minor.tcc.model.common.Language
import org.threeten.bp.LocalDateTime

// Extension forms of the formatting functions in AppExtensionsKt, as Kotlin callers call them.

fun Float.formatNumber(pattern: String = "#,##0"): String = AppExtensionsKt.formatNumber(this, pattern)

/**
 * The two trailing arguments are fixed at null and 1 for every caller.
 */
fun Float.formatNumberWithDefault(): String = AppExtensionsKt.formatNumberWithDefault(this, null, 1)

fun LocalDateTime?.formatLocalizedDate(language: Language, pattern: String): String =
    AppExtensionsKt.formatLocalizedDate(this, language, pattern)
