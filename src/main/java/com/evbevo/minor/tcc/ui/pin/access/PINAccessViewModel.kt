package com.evbevo.minor.tcc.ui.pin.access

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.card.coroutines.ViewModelObserver
import app.event.Event
import app.form.FormState
import app.session.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import data.repository.pin.PinService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * PIN gate: a complete six-digit entry is verified with the server (pin/VerifyPinSuspendLambda.kt);
 * the fifth wrong PIN sets locked and its message.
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

    /**
     * A plain counter, not LiveData, so nothing redraws when it changes. It lasts as long as the
     * view model.
     */
    @JvmField var attempts = 0
    @JvmField val locked = MutableLiveData(false)

    /** A string resource id or the server's message; null while no error shows. */
    @JvmField val errorMessage = MutableLiveData<Any?>()
    /**
     * True while any message is set, whether a resource id or the server's text.
     */
    @JvmField val messageVisible: LiveData<Boolean> = errorMessage.map { it != null }

    /** The PIN was accepted. */
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    @JvmField val forgetPinEvent = MutableLiveData<Event<Unit>>()

    /** A complete PIN hides the keyboard; its source starts the check (ViewModelObserver). */
    @JvmField
    val hideKeyboardEvent = MediatorLiveData<Event<Unit>>().apply {
        // A MediatorLiveData follows its sources only while it has an active observer, so no PIN
        // is checked unless the screen observes this.
        addSource(pinSource, ViewModelObserver(this@PINAccessViewModel, this))
    }
}
