package com.evbevo.minor.tcc.ui.status

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StatusViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The status screen's button; the fragment decides where it leads.
     */
    val clickEvent = MutableLiveData<Event<Unit>>()
}
