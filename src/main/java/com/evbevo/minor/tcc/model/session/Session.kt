/*
 * Holds a session's id (default 0), its group token and a biometric flag that starts false.
 */
package com.evbevo.minor.tcc.model.session

import com.squareup.moshi.Json

data class Session(
    val id: Long? = 0,
    @Json(name = "groupToken") var groupToken: String? = null,
    var isBiometricEnabled: Boolean = false
)
