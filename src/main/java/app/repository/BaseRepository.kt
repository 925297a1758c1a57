package app.repository

import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Result

/** Base class of the app's repositories. */
abstract class BaseRepository {
    /** A successful envelope as a result: its code, its message (or ""), its data. */
    protected fun <T> ApiResponse<T>.asSuccess(): Result.Success<T?> = Result.Success(code, message ?: "", data)
}
