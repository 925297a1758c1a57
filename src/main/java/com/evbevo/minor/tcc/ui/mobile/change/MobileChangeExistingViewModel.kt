package com.evbevo.minor.tcc.ui.mobile.change

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.api.WalletService2
import app.event.Event
import app.session.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileChangeExistingViewModel @Inject constructor(
    private val sessionRepository: SessionStore,
    private val memberRepository: WalletService2
) : BaseViewModel() {

    val message = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val navigationEvent = MutableLiveData<Event<Unit>>()

    init {
        // The loading flag starts as false when the view model is created.
        loading.value = false
    }
}
