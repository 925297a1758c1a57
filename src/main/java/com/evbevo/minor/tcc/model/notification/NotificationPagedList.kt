/*
 * Holds a list of inbox entries, read from the JSON key inbox.
 */
package com.evbevo.minor.tcc.model.notification

import com.evbevo.minor.tcc.model.common.PagedList
import com.squareup.moshi.Json

data class NotificationPagedList(
    @Json(name = "inbox")
    val list: List<Notification>? = emptyList(),

) : PagedList()
