/*
 * Request body naming one notification, whose id is sent as inboxID.
 */
package com.evbevo.minor.tcc.model.api.body.notification

import com.squareup.moshi.Json

data class NotificationBody(@Json(name = "inboxID") val notificationId: Int? = null)
