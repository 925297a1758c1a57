package com.evbevo.minor.tcc.ui.pin.forget

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.event.Event
import app.otp.data.OtpService
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Alert
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Forgotten PIN, first step: an OTP is requested for the typed number
 * (app/pin/forget/RequestOtpCoroutine.kt).
 */
@HiltViewModel
class PINForgetMobileViewModel @Inject constructor(
    sessionRepository: SessionStore,
    @JvmField val otpService: OtpService,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    internal val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /** The session token the OTP request is sent with. */
    @JvmField val mobileNumber = MutableLiveData<String>(sessionRepository.token)

    /** The typed number (two-way) and whether it passes the input's validation. */
    @JvmField val mobileNo = MutableLiveData<String>()
    /**
     * False until the input reports a valid number.
     */
    @JvmField val validity = MutableLiveData(false)

    @JvmField val alertEvent = MutableLiveData<Event<Alert>>()
    @JvmField val navigationEvent = MutableLiveData<Event<Bundle>>()

    /**
     * Coroutines start on ioDispatcher in viewModelScope. The token in mobileNumber is read once,
     * when the view model is built.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(ioDispatcher, block = block)
}
