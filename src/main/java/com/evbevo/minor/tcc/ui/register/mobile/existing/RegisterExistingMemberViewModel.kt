package com.evbevo.minor.tcc.ui.register.mobile.existing

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds only the yes or no answer for the existing member card.
 */
@HiltViewModel
class RegisterExistingMemberViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The member's answer: true to register with the existing membership, false to decline.
     */
    @JvmField
    val submitEvent = MutableLiveData<Event<Boolean>>()
}
