package app.repository

import app.network.error.parseErrorResponse
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Result
import retrofit2.Response
import java.net.SocketTimeoutException

/** Base class of the app's repositories. */
abstract class BaseRepository {
    /** The envelope's data as the call's result type; a missing data stays null, as callers check. */
    @Suppress("UNCHECKED_CAST")
    protected val <T> ApiResponse<T>.result: T
        get() = data as T

    /** A successful envelope as a result: its code, its message (or ""), its data. */
    protected fun <T> ApiResponse<T>.asSuccess(): Result.Success<T> = Result.Success(code, message ?: "", result)

    /**
     * One call mapped as the repositories map it: a 2xx body as success, HTTP 5xx and body codes
     * -599..-500 as the server error, another body code with its message, a time-out as -408,
     * anything else as -999.
     */
    protected suspend fun <T> fetch(call: suspend () -> Response<ApiResponse<T>>): Result<T>? = try {
        val response = call()
        if (response.isSuccessful) {
            // A 2xx response without a body gives null, not an error.
            response.body()?.asSuccess()
        } else if (response.code() in 500..599) {
            // Any HTTP 5xx gets the generic server error text, whatever the body says, and keeps
            // the HTTP code, for example 503.
            Result.Error(response.code(), R.string.error_server_error)
        } else {
            val error = parseErrorResponse(response)
            val code = error?.code
            when {
                // An unreadable error body, or one without a code, becomes -999.
                code == null -> Result.Error(-999, R.string.error_unknown_error)
                // Body codes -500..-599 get the generic server error text in place of the server's
                // own message.
                code in -599..-500 -> Result.Error(code, R.string.error_server_error)
                else -> Result.Error(code, error.message ?: "")
            }
        }
    } catch (e: SocketTimeoutException) {
        // Caught before Exception, so a time-out gets -408 rather than -999. Keep this order.
        Result.Error(-408, R.string.error_connection_failed)
    } catch (e: Exception) {
        Result.Error(-999, R.string.error_unknown_error)
    }
}
