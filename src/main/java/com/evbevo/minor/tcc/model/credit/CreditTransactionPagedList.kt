/*
 * One page of transactions, read from the JSON "transactions" field.
 */
package com.evbevo.minor.tcc.model.credit

import com.squareup.moshi.Json

data class CreditTransactionPagedList(@Json(name = "transactions") val list: List<CreditTransaction>? = listOf()) : com.evbevo.minor.tcc.model.common.PagedList()
