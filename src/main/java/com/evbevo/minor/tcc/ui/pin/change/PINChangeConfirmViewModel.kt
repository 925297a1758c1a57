/*
 * changePin runs one PIN update. It sets PROCESSING on the main dispatcher, then calls
 * pinService.updateCard with the PIN, pinRef and session token in the caller's context. Back on
 * main it sets FINISHED and turns the result into changedEvent or alertEvent. launch runs such
 * work in viewModelScope on the IO dispatcher.
 */
package com.evbevo.minor.tcc.ui.pin.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.menu.AlertMapper
import app.pin.PinConfirmState
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import data.repository.pin.PinService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Step 3 of the PIN change: the new PIN, confirmed, is sent with the pinRef of step 1.
 */
@HiltViewModel
class PINChangeConfirmViewModel @Inject constructor(
    @JvmField val sessionRepository: SessionStore,
    @JvmField val pinService: PinService,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : PinConfirmState(mainDispatcher, ioDispatcher) {

    /** The binding shows the mismatch message (errorMessage, hasError) under these names. */
    @JvmField val title: LiveData<Any> = errorMessage
    /**
     * The same LiveData object as hasError, not a copy, so both always show the same value.
     */
    @JvmField val isTitleVisible: LiveData<Boolean> = hasError

    @JvmField val alertEvent = MutableLiveData<Event<Alert>>()
    @JvmField val changedEvent = MutableLiveData<Event<Unit>>()

    /**
     * Work started here runs on ioDispatcher and is cancelled together with viewModelScope when
     * the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(ioDispatcher, block = block)

    suspend fun changePin(pin: String, pinRef: String) {
        // Switches to main because LiveData.value may only be set on the main thread.
        withContext(mainDispatcher) { loadingStatus.value = LoadingStatus.PROCESSING }
        // With no session token the service is not called and result is null; the when below then
        // matches neither branch, so only FINISHED is set and no event or alert follows.
        val result = sessionRepository.token?.let { pinService.updateCard(pin, pinRef, it) }
        withContext(mainDispatcher) {
            loadingStatus.value = LoadingStatus.FINISHED
            // Any other Result kind likewise shows nothing beyond the end of loading.
            when (result) {
                is Result.Success -> changedEvent.value = Event(Unit)
                is Result.Error -> alertEvent.value = Event(AlertMapper.toAlert(result))
                else -> Unit
            }
        }
    }
}
