package strings

import java.util.Locale

/** Display form of a raw server value: words split on '_' and capitalised, e.g. "all" gives "All". */
fun String.toDisplayText(): String =
    split('_').joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
