/*
 * Request body wrapping one nullable mobileToken string for JSON serialization.
 */
package com.evbevo.minor.tcc.model.api.body.notification

import com.squareup.moshi.Json

data class UpdateMobileTokenBody(@Json(name = "mobileToken") val mobileToken: String? = null)
