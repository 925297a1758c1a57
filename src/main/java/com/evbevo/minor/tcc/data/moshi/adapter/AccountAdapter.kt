/*
 * Moshi adapter that reads an AccountType from its JSON string through AccountType.from and writes
 * it back with toString().
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.account.AccountType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object AccountAdapter {

    @FromJson
    fun fromAccountTypeJson(value: String): AccountType? {
        return AccountType.from(value)
    }

    @ToJson
    fun toJson(type: AccountType): String {
        return type.toString()
    }

}
