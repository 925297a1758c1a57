/*
 * Moshi adapter that maps PerkType to and from JSON strings through PerkType.from and toString().
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.perk.PerkType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object MemberAdapter {

    @FromJson
    fun fromPerkTypeJson(value: String): PerkType? {
        return PerkType.from(value)
    }

    @ToJson
    fun toJson(type: PerkType): String {
        return type.toString()
    }

}
