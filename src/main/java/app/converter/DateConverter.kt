package app.converter

import app.mock.JsonLogger
import app.session.SessionStore
import interceptor.SessionHandlerInterceptor
import okhttp3.logging.HttpLoggingInterceptor

/** The logging and session interceptors (the app graph's loggingModule; as retrofitModule it only guards service creation). */
class DateConverter {
    fun provideJsonLogger(): JsonLogger = JsonLogger()

    /**
     * Level.BODY logs the headers and the full request and response bodies through JsonLogger.
     */
    fun provideHttpLoggingInterceptor(httpOptimizedLogger: JsonLogger): HttpLoggingInterceptor =
        HttpLoggingInterceptor(httpOptimizedLogger).setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * The interceptor gets the session store it reads from.
     */
    fun provideSessionHandlerInterceptor(sessionRepository: SessionStore): SessionHandlerInterceptor =
        SessionHandlerInterceptor(sessionRepository)
}
