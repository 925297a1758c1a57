/*
 * Moshi-mapped version details; all four fields are nullable strings defaulting to null, so absent
 * JSON keys stay null.
 */
package com.evbevo.minor.tcc.model.common

import com.squareup.moshi.Json

data class Version(
    @Json(name = "currentVersion")
    val currentVersion: String? = null,

    @Json(name = "minimumVersion")
    val minimumVersion: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "serverTime")
    val serverTime: String? = null,
)
