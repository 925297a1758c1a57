package com.evbevo.minor.tcc.model.api.response

import json.NamedArg

/**
 * Error body keyed "returnCode"/"returnMessage"; a missing code defaults to 0, not null.
 */
data class ErrorResponse(
    @NamedArg(name = "returnCode") val code: Int? = 0,
    @NamedArg(name = "returnMessage") val message: String? = null
)
