package com.evbevo.minor.tcc.ui.register.mobile

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Number-entry state for the first register step. Submit stays disabled until the input passes
 * validation.
 */
@HiltViewModel
class RegisterMobileViewModel @Inject constructor() : BaseViewModel() {

    /** The typed number (two-way) and whether it passes the input's validation. */
    @JvmField val mobileNo = MutableLiveData<String>()
    /**
     * Starts false, so submit is off before anything is typed.
     */
    @JvmField val submitEnabled = MutableLiveData(false)

    /** Submit: the number padded to 10 digits, and the bundle for the OTP screen. */
    @JvmField val mobileNoEvent = MutableLiveData<Event<String>>()
    @JvmField val navigationEvent = MutableLiveData<Event<Bundle>>()

    /** The number the OTP was requested for. */
    @JvmField var mobileNumber: String? = null

    /** 0 clears the number field (the screen then resets this to null). */
    @JvmField val mobileEvent = MutableLiveData<Int?>()
}
