/*
 * Moshi adapter that writes PINAction to JSON as its value string and reads it back through
 * PINAction.from, which returns a nullable result.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.pin.PINAction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object PINAdapter {

    @FromJson
    fun fromPINActionJson(value: String): PINAction? {
        return PINAction.from(value)
    }

    @ToJson
    fun toJson(action: PINAction): String {
        return action.value
    }

}
