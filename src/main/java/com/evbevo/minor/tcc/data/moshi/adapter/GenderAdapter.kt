/*
 * Moshi adapter mapping Gender to and from JSON strings; unlike most adapters here, parsing yields
 * a non-null result.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.common.Gender
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object GenderAdapter {

    @FromJson
    fun fromGenderJson(value: String): Gender {
        return Gender.from(value)
    }

    @ToJson
    fun toJson(gender: Gender): String {
        return gender.toString()
    }

}
