/*
 * Activity-scoped view model that the registration screens fill in step by step and that creates
 * the account at the end. register calls completeRegistration on the wallet service. It then
 * switches to the main dispatcher to mark loading finished and to publish either a session event
 * or an alert.
 */
package com.evbevo.minor.tcc.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.api.WalletService2
import app.event.Event
import app.menu.toAlert
import app.notification.NotificationRepository
import com.evbevo.minor.tcc.model.session.Session
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPVerified
import com.evbevo.minor.tcc.model.register.RegisterDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by the registration screens: collects the verified number, the OTP result and the
 * details, then creates the account with the confirmed PIN (the repository keeps the session).
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val memberRepository: WalletService2,
    val repository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * These three fields are written by different screens and read together later; they are plain
     * vars rather than LiveData, so no screen is notified when they change.
     */
    @JvmField var phoneNumber: String? = null
    @JvmField var otpVerified: OTPVerified? = null
    @JvmField var registerDetails: RegisterDetails? = null

    /** The new session once the account is created. */
    @JvmField val sessionEvent = MutableLiveData<Event<Session>>()

    /**
     * The block runs on ioDispatcher inside viewModelScope, so a pending registration is cancelled
     * when the activity's view model is cleared.
     */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(ioDispatcher, block = block)

    /**
     * The repository call runs in the caller's coroutine context, so starting it through
     * launchRequest keeps it off the main thread.
     */
    suspend fun register(phoneNumber: String, otpVerified: OTPVerified, details: RegisterDetails, pin: String) {
        val result = memberRepository.completeRegistration(pin, otpVerified, details, phoneNumber)
        // LiveData.value may only be set on the main thread, so the code switches there before it
        // touches loadingStatus, sessionEvent or alerts.
        withContext(mainDispatcher) {
            loadingStatus.value = LoadingStatus.FINISHED
            // A Success with null data publishes nothing, an Error becomes an alert through
            // toAlert, and any other result kind only ends the loading state.
            when (result) {
                is Result.Success -> result.data?.let { sessionEvent.value = Event(it) }
                is Result.Error -> alerts.value = Event(result.toAlert())
                else -> Unit
            }
        }
    }
}
