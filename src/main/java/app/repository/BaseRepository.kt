package app.repository

import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Result

/** Base class of the app's repositories. */
abstract class BaseRepository {
    /** The envelope's data as the call's result type; a missing data stays null, as callers check. */
    @Suppress("UNCHECKED_CAST")
    protected val <T> ApiResponse<T>.result: T
        get() = data as T

    /** A successful envelope as a result: its code, its message (or ""), its data. */
    protected fun <T> ApiResponse<T>.asSuccess(): Result.Success<T> = Result.Success(code, message ?: "", result)
}
