package app.menu

import java.util.Locale

/** Helpers that many screens call. */
object AlertMapper {

    /**
     * The canonical form used to match server values against enum values: white space dropped and
     * upper case, so "Active", "active " and "ACTIVE" are the same; null stays null.
     */
    @JvmStatic
    fun normalize(value: String?): String? =
        value?.filterNot { it.isWhitespace() }?.uppercase(Locale.ROOT)
}

fun String?.normalized(): String? = AlertMapper.normalize(this)
