package com.evbevo.minor.tcc.model.api.body.notification

import ze.q_2

/**
 * The wire key is "inboxID", not the property name; a null id is the default.
 */
data class NotificationBody(@q_2(name = "inboxID") val notificationId: Int? = null)
