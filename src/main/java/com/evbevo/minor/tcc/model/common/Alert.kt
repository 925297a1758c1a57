/*
 * Pairs an optional numeric code with a message of any type.
 */
package com.evbevo.minor.tcc.model.common

data class Alert(
    val code: Int?,
    val message: Any?
)
