package com.evbevo.minor.tcc.ui.pin.change

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.card.coroutines.ViewModelObserver
import app.event.Event
import app.form.FormState
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.pin.PINVerified
import dagger.hilt.android.lifecycle.HiltViewModel
import data.repository.pin.PinService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Step 1 of the PIN change: the current PIN is verified (action Change); the result carries the
 * pinRef for the change request.
 */
@HiltViewModel
class PINChangeExistingViewModel @Inject constructor(
    @JvmField val pinService: PinService,
    @JvmField val sessionRepository: SessionStore,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : FormState(mainDispatcher, ioDispatcher) {

    /**
     * The main dispatcher, exposed internally to code outside this class.
     */
    internal val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /** Token to verify with; the session's token when not set. */
    @JvmField var pin: String? = null

    @JvmField val alertEvent = MutableLiveData<Event<Alert>>()
    @JvmField val verifiedResult = MutableLiveData<Event<PINVerified>>()

    @JvmField
    val setupState = MediatorLiveData<Event<Unit>>().apply {
        // The source is followed only while setupState has an active observer. That is why the
        // fragment observes it with an empty observer.
        addSource(pinSource, ViewModelObserver(this, this@PINChangeExistingViewModel))
    }
}
