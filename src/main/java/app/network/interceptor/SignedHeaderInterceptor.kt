package app.network.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import app.preference.LanguageSettings

/**
 * Adds the client's own headers to every call: the chosen language and the app version. (The
 * server's signing scheme, if any, is not in this code, so no signature is added.)
 */
class SignedHeaderInterceptor(
    private val appPreference: LanguageSettings,
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A failed lookup leaves out the version header instead of failing the call.
        val version = runCatching {
            // versionName itself may be null; that also skips the header.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val request = chain.request().newBuilder()
            .header("Accept-Language", appPreference.getLanguage().code)
        if (version != null) request.header("App-Version", version)
        return chain.proceed(request.build())
    }
}
