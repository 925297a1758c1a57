package com.evbevo.minor.tcc.ui.pin.access

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.form.FormState
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.LoadingStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import data.repository.pin.PinService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import pin.verifyPin

/**
 * PIN gate: a complete six-digit entry is verified with the server (pin/VerifyPinSuspendLambda.kt);
 * five wrong PINs lock the entry.
 */
@HiltViewModel
class PINAccessViewModel @Inject constructor(
    @JvmField val pinService: PinService,
    @JvmField val sessionRepository: SessionStore,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : FormState(mainDispatcher, ioDispatcher) {

    internal val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /** Token to verify with; the session's token when not set. */
    @JvmField var userId: String? = null

    @JvmField var attempts = 0
    @JvmField val locked = MutableLiveData(false)

    /** A string resource id or the server's message; null while no error shows. */
    @JvmField val errorMessage = MutableLiveData<Any?>()
    @JvmField val messageVisible: LiveData<Boolean> = errorMessage.map { it != null }

    /** The PIN was accepted. */
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    @JvmField val hideKeyboardEvent = MutableLiveData<Event<Unit>>()
    @JvmField val forgetPinEvent = MutableLiveData<Event<Unit>>()

    @JvmField
    val setupState = MediatorLiveData<Event<Unit>>().apply {
        addSource(pinSource) { pin ->
            // Any new input clears a showing error, even before the PIN is complete.
            if (errorMessage.value != null) errorMessage.value = null
            if (pin != null && pin.length == 6 && locked.value != true) {
                value = Event(Unit)
                hideKeyboardEvent.value = Event(Unit)
                loadingStatus.value = LoadingStatus.PROCESSING
                (userId ?: sessionRepository.token)?.let { token ->
                    viewModelScope.launch(ioDispatcher) { verifyPin(pin, token) }
                }
            }
        }
    }
}
