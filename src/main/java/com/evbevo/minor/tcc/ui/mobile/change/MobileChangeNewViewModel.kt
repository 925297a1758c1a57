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

@HiltViewModel
class MobileChangeNewViewModel @Inject constructor(
    private val sessionRepository: SessionStore,
    private val otpRepository: OtpService,
    mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val message = MutableLiveData<String>()

    /**
     * The loading flag starts false, so any observer gets a value as soon as it subscribes.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Navigation carries a Bundle for the next destination, wrapped in an Event.
     */
    val navigationEvent = MutableLiveData<Event<Bundle>>()
}
