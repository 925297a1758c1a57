/*
 * Holds the state for the current-number step: message and loading LiveData and a navigation event
 * stream. Work passed to launch runs on viewModelScope with the IO dispatcher from BaseViewModel.
 */
package com.evbevo.minor.tcc.ui.mobile.change

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.api.WalletService2
import app.event.Event
import app.session.SessionStore
import app.util.loadValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MobileChangeExistingViewModel @Inject constructor(
    @JvmField val sessionRepository: SessionStore,
    @JvmField val memberRepository: WalletService2
) : BaseViewModel() {

    @JvmField val message = MutableLiveData<String>()

    @JvmField val loading = MutableLiveData<Boolean>()

    val navigationEvent = MutableLiveData<Event<Unit>>()

    /**
     * Jobs started here are cancelled when viewModelScope is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(ioDispatcher, block = block)

    init {
        loading.loadValue(false)
    }
}
