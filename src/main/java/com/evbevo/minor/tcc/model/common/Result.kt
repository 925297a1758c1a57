/*
 * Wraps an operation's outcome as Success carrying data or Error carrying none, both with an
 * optional code and a message of any type.
 */
package com.evbevo.minor.tcc.model.common

sealed class Result<out T>(
    open val code: Int?,
    open val message: Any?
) {
    data class Success<out T>(
        override val code: Int?,
        override val message: Any? = null,
        val data: T,
    ) : Result<T>(code = code, message = message)

    data class Error(
        override val code: Int?,
        override val message: Any? = null,
    ) : Result<Nothing>(code = code, message = message)
}
