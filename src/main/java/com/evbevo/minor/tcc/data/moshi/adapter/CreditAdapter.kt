/*
 * Moshi adapter converting CreditTransactionType to and from JSON strings: from() parses and
 * toString() writes, so the two must produce matching text.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.credit.CreditTransactionType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object CreditAdapter {

    @FromJson
    fun fromCreditTransactionTypeJson(value: String): CreditTransactionType? {
        return CreditTransactionType.from(value)
    }

    @ToJson
    fun toJson(type: CreditTransactionType): String {
        return type.toString()
    }

}
