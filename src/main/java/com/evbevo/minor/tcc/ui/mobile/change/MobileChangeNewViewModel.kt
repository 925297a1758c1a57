/*
 * Holds the state for the new-number step: the entered number, a validity flag and a navigation
 * event stream that carries a Bundle. Work passed to launch runs on viewModelScope with the IO
 * dispatcher.
 */
package com.evbevo.minor.tcc.ui.mobile.change

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event
import app.otp.data.OtpService
import app.session.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MobileChangeNewViewModel @Inject constructor(
    @JvmField val sessionRepository: SessionStore,
    @JvmField val otpRepository: OtpService,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    @JvmField val mobileNumber = MutableLiveData<String>()

    /**
     * Starts false, so the number counts as invalid until something sets it.
     */
    @JvmField val isMobileNumberValid = MutableLiveData<Boolean>().apply { value = false }

    val navigationEvent = MutableLiveData<Event<Bundle>>()

    /**
     * Jobs started here are cancelled when viewModelScope is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(ioDispatcher, block = block)
}
