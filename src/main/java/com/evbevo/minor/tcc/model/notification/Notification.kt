package com.evbevo.minor.tcc.model.notification

import calendar.CalendarDate
import com.evbevo.minor.tcc.model.common.Language
import format.formatLocalizedDate
import json.NamedArg

/**
 * Inbox entry; JSON keys come from the NamedArg names, so renaming a property leaves parsing
 * unchanged. index and sessionId carry no NamedArg and are set locally.
 */
data class Notification(
    var index: Int? = null,

    var sessionId: Int? = 0,

    @NamedArg(name = "inboxID")
    val id: Int? = null,

    @NamedArg(name = "inboxTitle")
    val title: String? = null,

    @NamedArg(name = "image")
    val image: String? = null,

    @NamedArg(name = "forwardLinkCommand")
    val deepLink: String? = null,

    @NamedArg(name = "date")
    val date: CalendarDate? = null,

    @NamedArg(name = "isRead")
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
