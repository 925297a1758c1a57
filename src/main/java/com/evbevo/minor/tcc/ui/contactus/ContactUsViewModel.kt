/*
 * Exposes one LiveData, submitEvent, carrying Unit values wrapped in Event.
 */
package com.evbevo.minor.tcc.ui.contactus

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event

class ContactUsViewModel : BaseViewModel() {

    val submitEvent = MutableLiveData<Event<Unit>>()

}
