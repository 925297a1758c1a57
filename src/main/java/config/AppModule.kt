package config

import com.evbevo.minor.tcc.data.moshi.adapter.AccountAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.CardAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.CreditAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.GenderAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.LocalDateTimeAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.MemberAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.NewsAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.OTPAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.PINAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** App-wide JSON set-up (the app graph's roomModule / networkModule). */
class AppModule {
    /** The app's single-type adapters first, then the general Kotlin adapter. */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(LocalDateTimeAdapter).add(CardAdapter).add(OTPAdapter).add(PINAdapter).add(AccountAdapter)
        .add(GenderAdapter).add(NewsAdapter).add(CreditAdapter).add(MemberAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()
}
