package com.evbevo.minor.tcc.ui.register.mobile.biometric

import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.session.SessionStore
import biometric.BiometricHelper
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Registration, biometric step: the member confirms (prompt, then the setting is saved) or skips.
 */
@HiltViewModel
class RegisterBiometricViewModel @Inject constructor(
    biometricHelper: BiometricHelper,
    @JvmField val preferences: SessionStore
) : BiometricViewModel(biometricHelper, preferences) {

    /**
     * Exposes the inherited prompt callback under the name the prompt action reads.
     */
    @JvmField val authenticationCallback = promptCallback

    @JvmField val confirmBiometricEvent = MutableLiveData<Event<Unit>>()

    /** Skip: registration completes without biometrics. */
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()

    /**
     * Skip. Nothing is saved, and registration completes without biometrics.
     */
    fun close() {
        closeEvent.value = Event(Unit)
    }
}
