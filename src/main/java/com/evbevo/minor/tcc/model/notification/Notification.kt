package com.evbevo.minor.tcc.model.notification

import org.threeten.bp.LocalDateTime
import com.evbevo.minor.tcc.model.common.Language
import app.network.error.formatLocalizedDate
import com.squareup.moshi.Json

/**
 * Inbox entry; JSON keys come from the Json names, so renaming a property leaves parsing
 * unchanged. index and sessionId carry no Json and are set locally.
 */
data class Notification(
    var index: Int? = null,

    var sessionId: Int? = 0,

    @Json(name = "inboxID")
    val id: Int? = null,

    @Json(name = "inboxTitle")
    val title: String? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "forwardLinkCommand")
    val deepLink: String? = null,

    @Json(name = "date")
    val date: LocalDateTime? = null,

    @Json(name = "isRead")
    val isRead: Boolean? = null
){
    /**
     * Returns null when date is absent, so callers must handle a missing date rather than an empty
     * string.
     */
    fun getDateDisplay(language: Language, toFormat : String): String? {
        return date?.formatLocalizedDate(language,toFormat)
    }
}
