package interceptor

import app.session.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Ends the local session when the server no longer accepts the member token: a 401 answer to a
 * call that sent a GroupToken clears the stored session.
 */
class SessionHandlerInterceptor(private val sessionRepository: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Only calls that sent a GroupToken clear the session. A 401 on a call without one leaves
        // the session alone.
        if (response.code == 401 && request.header("GroupToken") != null) {
            sessionRepository.clear()
        }
        // The 401 is still returned, so the caller sees the failure as well.
        return response
    }
}
