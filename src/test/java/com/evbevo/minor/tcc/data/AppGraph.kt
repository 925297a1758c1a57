package com.evbevo.minor.tcc.data

import android.content.Context
import app.base.ServiceLocator
import app.card.data.DefaultCardRepository
import app.converter.DateConverter
import app.crypto.SecureStringCipher
import app.crypto2.CryptoKeyCache
import app.data.repository.DefaultAppRepository
import app.data.api.DefaultMemberRepository
import app.mock.MockInterceptor
import app.notification.DefaultNotificationRepository
import app.otp.data.DefaultOTPRepository
import app.preference.PreferenceLanguageSettings
import app.repo.WalletRepository
import app.repository.credit.DefaultCreditRepository
import app.session.DefaultSessionRepository
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.model.otp.OTPVerified
import com.evbevo.minor.tcc.model.register.RegisterDetails
import com.evbevo.minor.tcc.model.session.Session
import config.AppModule
import core.CoreModule
import data.repository.pin.DefaultPINRepository
import keystore.AndroidKeyStoreStub
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import stubserver.StubServer

private val REGISTER = OTPAction.Register(null, null, null)

/** The data layer wired as AppComponent wires it, against [baseUrl]. */
class AppGraph(private val context: Context, baseUrl: String) {
    init {
        AndroidKeyStoreStub.install()
        System.setProperty("api.base.url", baseUrl)
    }

    private val appModule = AppModule()
    val moshi = appModule.provideMoshi()
    val database = appModule.provideAppDatabase(context)
    val appPreference = PreferenceLanguageSettings(context, moshi)
    private val keyCache = CryptoKeyCache(context, moshi)
    private fun sessionStorage() = SecureStringCipher(context, keyCache)
    val sessionStore = DefaultSessionRepository(database.sessionDao, sessionStorage())

    private val loggingModule = DateConverter()
    private val networkModule = NetworkModule()
    private val client = networkModule.provideOkHttpClient(
        appPreference, context, networkModule.provideOkHttpClientBuilder(
            loggingModule.provideHttpLoggingInterceptor(loggingModule.provideJsonLogger()),
            MockInterceptor(context), loggingModule.provideSessionHandlerInterceptor(sessionStore)
        )
    )
    private val retrofit = CoreModule().provideRetrofit(moshi, client)
    private inline fun <reified T> service(): T =
        ServiceLocator.resolveService(loggingModule, retrofit, "retrofit", T::class.java, "service") as T

    val otpRepository = DefaultOTPRepository(database.otpDao, service())
    val memberRepository =
        DefaultMemberRepository(database.memberRewards, database.sessionDao, database.perkDao, service(), sessionStorage())
    val pinRepository = DefaultPINRepository(service())
    val cardRepository = DefaultCardRepository(database.cardDao, service(), sessionStorage())
    val creditRepository = DefaultCreditRepository(database.creditCache, service(), service())
    val walletRepository = WalletRepository(service())
    val appRepository = DefaultAppRepository(service(), appPreference)
    val notificationRepository = DefaultNotificationRepository(database.notificationPagingSource, service())
    val shopRepository = app.shop.repository.DefaultShopRepository(database.productDao, service())
    val couponRepository = coupon2.DefaultCouponRepository(database.couponDao, service())

    /** OTP for [mobile] as the register screens do it; the verified answer. */
    fun verifyOtp(server: StubServer, mobile: String): OTPVerified = runBlocking {
        val otp = (otpRepository.generateOtp(null, REGISTER, mobile) as Result.Success<OTPGenerated>).data
        val verified = otpRepository.verifyOtp(
            null, REGISTER, mobile, server.lastOtp(mobile), otp.otpRef!!, otp.signature!!
        )
        (verified as Result.Success<OTPVerified>).data
    }

    /** Registers [mobile] with PIN 123456; the new member's session is stored. */
    fun register(server: StubServer, mobile: String): Session = runBlocking {
        val details = RegisterDetails(firstName = "Malee", lastName = "Suksan")
        (memberRepository.completeRegistration("123456", verifyOtp(server, mobile), details, mobile)
            as Result.Success<Session?>).data!!
    }
}
