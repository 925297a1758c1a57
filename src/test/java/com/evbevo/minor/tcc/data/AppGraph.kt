/*
 * Builds the app's real data layer for tests: it installs the key store stub and points the API
 * base URL at the given server before pulling each repository, database and store out of the
 * application's component. verifyOtp and register replay registration through the OTP and member
 * repositories, taking the issued code from the StubServer.
 */
package com.evbevo.minor.tcc.data

import android.content.Context
import app.base.AppComponent
import app.base.AppComponentApplication
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.model.otp.OTPVerified
import com.evbevo.minor.tcc.model.register.RegisterDetails
import com.evbevo.minor.tcc.model.session.Session
import keystore.AndroidKeyStoreStub
import kotlinx.coroutines.runBlocking
import stubserver.StubServer

/**
 * Register action with all three fields null, shared by both OTP calls.
 */
private val REGISTER = OTPAction.Register(null, null, null)

/** The data layer as the app's own component (AppComponent) provides it, against [baseUrl]. */
class AppGraph(context: Context, baseUrl: String) {
    // Runs before the component fields below, so whatever they create sees the stub key store and
    // the new base URL.
    init {
        AndroidKeyStoreStub.install()
        System.setProperty("api.base.url", baseUrl)
    }

    // Assumes the test application implements AppComponentApplication; the cast fails otherwise.
    private val component = (context.applicationContext as AppComponentApplication).generatedComponent() as AppComponent
    val moshi = component.moshiProvider.get()
    val database = component.databaseProvider.get()
    val appPreference = component.appPreferencesProvider.get()
    val sessionStore = component.sessionStoreProvider.get()
    val otpRepository = component.otpRepositoryProvider.get()
    val memberRepository = component.memberRepositoryProvider.get()
    val pinRepository = component.pinRepositoryProvider.get()
    val cardRepository = component.cardRepositoryProvider.get()
    val creditRepository = component.transactionRepositoryProvider.get()
    val walletRepository = component.walletRepositoryProvider.get()
    val appRepository = component.appRepositoryProvider.get()
    val notificationRepository = component.notificationRepositoryProvider.get()
    val shopRepository = component.shopRepositoryProvider.get()
    val couponRepository = component.couponRepositoryProvider.get()

    /** OTP for [mobile] as the register screens do it; the verified answer. */
    fun verifyOtp(server: StubServer, mobile: String): OTPVerified = runBlocking {
        // Only a success result is expected; any other fails the cast and ends the test.
        val otp = (otpRepository.generateOtp(null, REGISTER, mobile) as Result.Success<OTPGenerated>).data
        // The code comes from the server's record for this number, with the reference and
        // signature the generate call returned.
        val verified = otpRepository.verifyOtp(
            null, REGISTER, mobile, server.lastOtp(mobile), otp.otpRef!!, otp.signature!!
        )
        (verified as Result.Success<OTPVerified>).data
    }

    /** Registers [mobile] with PIN 123456; the new member's session is stored. */
    fun register(server: StubServer, mobile: String): Session = runBlocking {
        // These names are what other tests read back as the member's first name.
        val details = RegisterDetails(firstName = "Malee", lastName = "Suksan")
        (memberRepository.completeRegistration("123456", verifyOtp(server, mobile), details, mobile)
            as Result.Success<Session?>).data!!
    }
}
