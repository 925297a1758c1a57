/*
 * Holds the confirmation step's state on top of PinConfirmState: the session token as LiveData,
 * one event stream for alerts and one for completion. Its launcher runs suspend work on the IO
 * dispatcher inside viewModelScope, so that work is cancelled when the view model is cleared.
 */
package com.evbevo.minor.tcc.ui.pin.forget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.pin.PinConfirmState
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Alert
import dagger.hilt.android.lifecycle.HiltViewModel
import data.repository.pin.PinService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Forgotten PIN, last step: the confirmed PIN is sent with the OTP's reference
 * (app/pin/forget/ResetPinCoroutine.kt).
 */
@HiltViewModel
class PINForgetConfirmViewModel @Inject constructor(
    sessionRepository: SessionStore,
    @JvmField val pinService: PinService,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : PinConfirmState(mainDispatcher, ioDispatcher) {

    /**
     * Gives code in the same module the main dispatcher, for work that must return to the main
     * thread.
     */
    internal val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /** The session token the reset is sent with. */
    @JvmField val pinState = MutableLiveData<String>(sessionRepository.token)

    @JvmField val alertEvent = MutableLiveData<Event<Alert>>()
    /**
     * finishEvent carries no data; its arrival alone tells the fragment to run the success action.
     */
    @JvmField val finishEvent = MutableLiveData<Event<Unit>>()

    /**
     * The block runs on ioDispatcher, not on main, so any LiveData write inside it must use
     * postValue or switch back to the main dispatcher.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(ioDispatcher, block = block)
}
