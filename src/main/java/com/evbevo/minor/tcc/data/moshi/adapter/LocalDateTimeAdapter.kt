/*
 * Moshi adapter, using ThreeTenBP, for date-times in the pattern yyyy-MM-dd HH:mm:ss and for plain
 * dates in yyyy-MM-dd. Moshi chooses the method by the declared Kotlin type, so the same JSON
 * string is parsed with a different pattern depending on whether the model property is a
 * LocalDateTime or a LocalDate.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal object LocalDateTimeAdapter {

    @FromJson
    fun fromDateTimeJson(value: String): LocalDateTime? {
        // Any parse failure is printed and yields null. For example, a value with a T between the
        // date and the time fails, because the pattern expects a space there.
        return try {
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").parse(
                value, LocalDateTime.FROM
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @FromJson
    fun fromDateJson(value: String): LocalDate? {
        return try {
            DateTimeFormatter.ofPattern("yyyy-MM-dd").parse(
                value, LocalDate.FROM
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @ToJson
    fun toJson(dateTime: LocalDateTime): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(dateTime) ?: ""
    }

    @ToJson
    fun toJson(dateTime: LocalDate): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(dateTime)
    }

}
