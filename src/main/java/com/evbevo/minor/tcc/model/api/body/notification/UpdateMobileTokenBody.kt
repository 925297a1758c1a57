package com.evbevo.minor.tcc.model.api.body.notification

import ze.q_2

/**
 * Request body carrying the device token under the "mobileToken" key; defaults to null.
 */
data class UpdateMobileTokenBody(@q_2(name = "mobileToken") val mobileToken: String? = null)
