/*
 * Drives a biometric or device-credential unlock and reports each outcome as a LiveData event for
 * the screen to observe. startAuthentication checks the helper and the login session, then
 * checkBiometricAvailability asks BiometricManager whether authentication can run and posts either
 * a go-ahead or a not-enrolled signal. The prompt's callbacks go to promptCallback, which turns
 * success, error and failed-attempt results into further events. Every update uses postValue, so
 * it may come from any thread and reaches observers on the main thread.
 */
package com.evbevo.minor.tcc.ui.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.ERROR_CANCELED
import androidx.biometric.BiometricPrompt.ERROR_HW_NOT_PRESENT
import androidx.biometric.BiometricPrompt.ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricPrompt.ERROR_LOCKOUT
import androidx.biometric.BiometricPrompt.ERROR_LOCKOUT_PERMANENT
import androidx.biometric.BiometricPrompt.ERROR_NEGATIVE_BUTTON
import androidx.biometric.BiometricPrompt.ERROR_NO_BIOMETRICS
import androidx.biometric.BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt.ERROR_NO_SPACE
import androidx.biometric.BiometricPrompt.ERROR_TIMEOUT
import androidx.biometric.BiometricPrompt.ERROR_UNABLE_TO_PROCESS
import androidx.biometric.BiometricPrompt.ERROR_USER_CANCELED
import androidx.biometric.BiometricPrompt.ERROR_VENDOR
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import biometric.BiometricHelper
import com.evbevo.minor.tcc.model.common.Alert
import app.event.Event
import app.session.SessionStore

open class BiometricViewModel(
    private val biometricHelper: BiometricHelper,
    private val sessionRepository: SessionStore
) : BaseViewModel() {

    val sessionExpiredEvent = MutableLiveData<Event<Unit>>()
    val canAuthenticateEvent = MutableLiveData<Event<Unit>>()
    val noBiometricsEnrolledEvent = MutableLiveData<Event<Unit>>()
    val unavailableEvent = MutableLiveData<Event<Unit>>()
    val authSucceededEvent = MutableLiveData<Event<Unit>>()
    val authErrorEvent = MutableLiveData<Event<Alert>>()
    val authFailedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Because this is an inner class, its callbacks post into this view model's LiveData fields.
     */
    val promptCallback = PromptCallback()

    /**
     * postValue sets false asynchronously, so value reads null until the main thread applies it.
     */
    val authInProgress = MutableLiveData<Boolean>().apply { postValue(false) }
    val authReady = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Posts nothing at all when the helper reports no availability, so callers get no event in
     * that case.
     */
    fun checkBiometricAvailability() {
        if(!biometricHelper.isAvailable()) {
            return
        }
        // A weak biometric or a device credential (PIN, pattern or password) is enough; any result
        // other than BIOMETRIC_SUCCESS, such as none enrolled or no hardware, is reported as not
        // enrolled.
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
        if (biometricHelper.biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS) {
            canAuthenticateEvent.postValue(Event(Unit))
        } else {
            noBiometricsEnrolledEvent.postValue(Event(Unit))
        }
    }

    fun startAuthentication() {
        if(biometricHelper.isAvailable()) {
            authInProgress.postValue(true)
            // A logged-out session ends the flow with sessionExpiredEvent; authReady is not set
            // and availability is not checked.
            if(!sessionRepository.isLoggedIn()) {
                sessionExpiredEvent.postValue(Event(Unit))
            } else {
                authReady.postValue(true)
                checkBiometricAvailability()
            }
        } else {
            unavailableEvent.postValue(Event(Unit))
        }
    }

    inner class PromptCallback : AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: AuthenticationResult) {
            authSucceededEvent.postValue(Event(Unit))
        }

        override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
            // The listed errors become an Alert carrying the code and message, NO_BIOMETRICS goes
            // to the enrollment event, and any other code posts nothing.
            when(errCode) {
                ERROR_HW_UNAVAILABLE,
                ERROR_UNABLE_TO_PROCESS,
                ERROR_NO_SPACE,
                ERROR_TIMEOUT,
                ERROR_CANCELED,
                ERROR_LOCKOUT,
                ERROR_LOCKOUT_PERMANENT,
                ERROR_USER_CANCELED,
                ERROR_NEGATIVE_BUTTON,
                ERROR_HW_NOT_PRESENT,
                ERROR_NO_DEVICE_CREDENTIAL,
                ERROR_VENDOR -> authErrorEvent.postValue(Event(Alert(errCode, errString)))
                ERROR_NO_BIOMETRICS -> noBiometricsEnrolledEvent.postValue(Event(Unit))
            }
        }

        /**
         * Called for a rejected biometric attempt while the prompt stays open, unlike the terminal
         * error callback.
         */
        override fun onAuthenticationFailed() {
            authFailedEvent.postValue(Event(Unit))
        }
    }

}
