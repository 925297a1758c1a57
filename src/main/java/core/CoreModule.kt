package core

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The Retrofit instance every service comes from (the app graph's networkClientModule). */
class CoreModule {
    /**
     * A base URL set through "api.base.url" must end in "/", or Retrofit.Builder.baseUrl throws
     * IllegalArgumentException.
     */
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(System.getProperty("api.base.url", "https://api.rewards.example:21443/v1/app/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
