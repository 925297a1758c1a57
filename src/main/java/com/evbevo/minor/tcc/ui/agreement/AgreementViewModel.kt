/*
 * Each value pushed into refreshEvent starts a new liveData block on the IO dispatcher that
 * fetches the text for agreementType. switchMap drops the previous block's source when a new
 * refresh arrives. While a fetch runs, isRefreshing is true; a success feeds content, and an error
 * goes to alerts as an Event. isDetailsVisible follows whether the loaded content has details.
 */
package com.evbevo.minor.tcc.ui.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.agreement.AgreementRepository
import app.base.BaseViewModel
import app.event.Event
import app.menu.toAlert
import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Terms or privacy policy text, fetched for agreementType on each refresh (pull to refresh or the
 * screen's start).
 */
@HiltViewModel
class AgreementViewModel @Inject constructor(
    private val agreementRepository: AgreementRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    @JvmField var agreementType: Agreement.Type? = null

    @JvmField val refreshEvent = MutableLiveData<Unit>()
    @JvmField val isRefreshing = MutableLiveData(false)

    @JvmField
    val content: LiveData<Agreement.Content> = refreshEvent.switchMap {
        liveData(ioDispatcher) {
            // With no type set, the block ends at once: nothing is emitted and isRefreshing is
            // left as it was.
            val type = agreementType ?: return@liveData
            // postValue, because the block runs on ioDispatcher rather than the main thread.
            isRefreshing.postValue(true)
            // Any result other than Success or Error emits nothing and raises no alert.
            when (val result = agreementRepository.fetchAgreementContent(type)) {
                is Result.Success -> emit(result.data)
                is Result.Error -> alerts.postValue(Event(result.toAlert()))
                else -> Unit
            }
            isRefreshing.postValue(false)
        }
    }

    /**
     * Has no value until content emits; then, for example, empty details give false.
     */
    @JvmField val isDetailsVisible: LiveData<Boolean> = content.map { it.details.isNotEmpty() }
}
