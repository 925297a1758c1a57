package com.evbevo.minor.tcc.model.api.response

import json.NamedArg

/**
 * Response envelope; every field may be absent, so callers must handle null code, message and
 * data.
 */
data class ApiResponse<out T>(
    @NamedArg(name = "code") val code: Int? = null,
    @NamedArg(name = "message") val message: String? = null,
    @NamedArg(name = "data") val data: T? = null
)
