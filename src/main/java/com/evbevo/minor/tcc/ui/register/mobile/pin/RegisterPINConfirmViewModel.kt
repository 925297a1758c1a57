package com.evbevo.minor.tcc.ui.register.mobile.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.pin.PinConfirmState
import biometric.BiometricHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Registration, PIN confirm step. After the account is created the screen goes to biometric setup
 * when the device supports it, else straight to the completion screen.
 */
@HiltViewModel
class RegisterPINConfirmViewModel @Inject constructor(
    @JvmField val biometricSupport: BiometricHelper
) : PinConfirmState() {

    /** The binding shows the mismatch message (errorMessage, hasError) under these names. */
    @JvmField val title: LiveData<Any> = errorMessage
    /**
     * Exposes the inherited errorMessage and hasError under the names the binding uses.
     */
    @JvmField val titleVisible: LiveData<Boolean> = hasError

    /**
     * After the account is created, only one of these fires, chosen by whether biometricSupport
     * finds the device capable.
     */
    @JvmField val navigateToBiometric = MutableLiveData<Event<Unit>>()
    @JvmField val navigateToComplete = MutableLiveData<Event<Unit>>()
}
