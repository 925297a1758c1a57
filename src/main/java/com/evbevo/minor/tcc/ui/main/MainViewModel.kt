/*
 * Exposes memberRepository and a loginState event stream, and starts MainLoginCoroutine on the IO
 * dispatcher with this instance as soon as it is constructed.
 */
package com.evbevo.minor.tcc.ui.main

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchOnIo
import app.data.api.WalletService2
import app.event.Event
import app.ui.main.MainLoginCoroutine
import kotlinx.coroutines.CoroutineDispatcher

class MainViewModel(
    val memberRepository: WalletService2,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val loginState = MutableLiveData<Event<Boolean>>()

    init {
        MutableLiveData<Boolean>().value = true

        // Runs at construction, before any observer attaches.
        launchOnIo(MainLoginCoroutine(this))
    }
}
