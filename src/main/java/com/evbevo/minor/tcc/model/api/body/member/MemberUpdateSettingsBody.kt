/*
 * Moshi request body holding a single notification flag, which defaults to false.
 */
package com.evbevo.minor.tcc.model.api.body.member

import com.squareup.moshi.Json

data class MemberUpdateSettingsBody(
    @Json(name = "allowNotification")
    val allowNotification: Boolean = false,
)
