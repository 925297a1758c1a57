package app.network.error

import com.evbevo.minor.tcc.model.api.response.ErrorResponse
import retrofit2.Response

// The error-body parser of AppExtensionsKt in the two forms Kotlin callers use.

fun <T> parseErrorResponse(response: Response<T>): ErrorResponse? = AppExtensionsKt.parseErrorResponse(response)

/**
 * The JVM name keeps this extension apart from the function above, which would compile to the same
 * signature.
 */
@JvmName("parseErrorResponseOf")
fun <T> Response<T>.parseErrorResponse(): ErrorResponse? = AppExtensionsKt.parseErrorResponse(this)
