/*
 * Builds the OkHttp client in two steps. The builder adds the logging interceptor and one more,
 * then provideOkHttpClient adds SignedHeaderInterceptor, a call timeout and connection retries.
 * Application interceptors run in the order they were added, so the logger sees each request
 * before the signed headers are added.
 */
package network

import android.content.Context
import app.mock.MockInterceptor
import app.network.interceptor.SignedHeaderInterceptor
import app.preference.LanguageSettings
import interceptor.SessionHandlerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The HTTP client: logging, then the session handler (or, in mock builds, the mock answers), then the app headers. */
class NetworkModule {
    fun provideOkHttpClientBuilder(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        mockInterceptor: MockInterceptor,
        sessionHandlerInterceptor: SessionHandlerInterceptor
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(httpLoggingInterceptor)
        .addInterceptor(if ("com.example.loyalty".endsWith(".mock")) mockInterceptor else sessionHandlerInterceptor)

    fun provideOkHttpClient(
        appPreference: LanguageSettings,
        context: Context,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient = okHttpClientBuilder
        .addInterceptor(SignedHeaderInterceptor(appPreference, context))
        .callTimeout(15000L, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(true)
        .build()
}
