/*
 * Moshi adapter for OTPAction; when writing, each action is serialized as the string returned by
 * getName().
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.otp.OTPAction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object OTPAdapter {

    @FromJson
    fun fromOTPActionJson(value: String): OTPAction {
        TODO()
    }

    @ToJson
    fun toJson(action: OTPAction): String {
        return action.getName()
    }

}
