/*
 * Drives an OTP entry screen. The typed code in otpInput fans out into six per-digit LiveData
 * values for the code boxes. A countdown shown in timerText decides when resend becomes available.
 * generateOTP requests a code off the main thread using the session token, then on the main
 * dispatcher stores the returned reference in otpRefInput, raises alerts on failure and reports
 * loading state. The companion's onOtpGenerated reuses an already generated code or falls back to
 * generateOTP. refreshTrigger and clearOtpState form a small handshake with the screen for
 * clearing the input.
 */
package com.evbevo.minor.tcc.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.card.coroutines.ViewModelObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.base.Constants
import androidx.lifecycle.viewModelScope
import app.otp.verifyOtpCoroutine
import kotlinx.coroutines.launch
import app.otp.data.OtpService
import app.event.Event
import app.menu.AlertMapper
import app.notification.NotificationRepository
import app.session.SessionStore
import timer.TickingTimer
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.model.otp.OTPVerifyResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OTPVerifyViewModel(
    val otpRepository: OtpService,
    val sessionRepository: SessionStore,
    val notificationRepository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    @JvmField var selectedAction: OTPAction? = null
    @JvmField var otpValue: String? = null
    /**
     * Holds the last result of generateOTP, which is null when the request fails or returns no
     * data; onOtpGenerated also sets it.
     */
    @JvmField var generatedOtp: OTPGenerated? = null


    @JvmField val otpInput = MutableLiveData<String>()
    @JvmField val timerText = MutableLiveData<String>()
    /**
     * Each digit picks one character by index, and getOrNull gives null past the end: input "123"
     * leaves digit4 through digit6 null, and a null input leaves all six null.
     */
    @JvmField val digit1: LiveData<String?> = otpInput.map { it?.getOrNull(0)?.toString() }
    @JvmField val digit2: LiveData<String?> = otpInput.map { it?.getOrNull(1)?.toString() }
    @JvmField val digit3: LiveData<String?> = otpInput.map { it?.getOrNull(2)?.toString() }
    @JvmField val digit4: LiveData<String?> = otpInput.map { it?.getOrNull(3)?.toString() }
    @JvmField val digit5: LiveData<String?> = otpInput.map { it?.getOrNull(4)?.toString() }
    @JvmField val digit6: LiveData<String?> = otpInput.map { it?.getOrNull(5)?.toString() }


    /**
     * Resend starts disabled and becomes true only when the timer finishes or generation fails.
     */
    @JvmField val resendEnabled = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val timerRunning = MutableLiveData<Boolean>().apply { value = false }


    @JvmField val otpRefInput = MutableLiveData<String>()
    /**
     * Becomes true once a non-empty reference is set by generateOTP or onOtpGenerated; null or ""
     * gives false.
     */
    @JvmField val hasOtpRef: LiveData<Boolean> = otpRefInput.map { !it.isNullOrEmpty() }

    /**
     * Only one timer is kept, and createTimer cancels the current one before making another.
     */
    private var countDownTimer: TickingTimer? = null


    /**
     * A MediatorLiveData only listens to otpInput while combinedStatus itself has an active
     * observer, so the screen must observe it.
     */
    val combinedStatus = MediatorLiveData<Event<Unit>>()
    val verifyResult = MutableLiveData<Event<OTPVerifyResult>>()

    @JvmField val refreshTrigger = MutableLiveData<Any?>()
    /**
     * True for any non-null trigger, including the empty string set by onOtpInputClicked; false
     * again after clearOtpState.
     */
    @JvmField val canRefresh: LiveData<Boolean> = refreshTrigger.map { it != null }

    init {
        // A complete six-digit code is verified once the action, number and OTP reference are known.
        combinedStatus.addSource(otpInput, ViewModelObserver(combinedStatus, this@OTPVerifyViewModel))
    }

    /**
     * Start or restart the countdown timer from the full OTP interval.
     */
    fun startTimer(remainingMillis: Long? = null) {
        // Resend stays locked for the whole countdown, and the timer's onFinish unlocks it.
        resendEnabled.value = false
        timerRunning.value = true

        // Start from the full duration
        var timer = createTimer(Constants.TIMEOUT_MS)
        countDownTimer = timer
        // The new timer is cancelled and its remaining time set back to the full duration before
        // it starts.
        timer.cancel()
        timer.millisRemaining = timer.millisInFuture
        // The first value is shown at once, before any tick; integer division truncates, so 29500
        // ms shows "29".
        timerText.value = (timer.millisRemaining / 1000).toString()
        countDownTimer?.start()
    }

    /**
     * A tap on the code boxes: any non-null text here makes the screen clear the code and bring
     * the keyboard back to its input.
     */
    fun onOtpInputClicked() {
        refreshTrigger.value = ""
    }

    fun clearOtpState() {
        // Nulling the input empties all six digit values, and nulling the trigger makes canRefresh
        // false.
        otpInput.value = null
        refreshTrigger.value = null
    }

    /**
     * Cancels any running timer but does not store the new one; the caller does, as startTimer
     * does. Ticks every 1000 ms, and onTick shows whole seconds, so 4999 ms displays 4.
     */
    fun createTimer(duration: Long): TickingTimer {
        countDownTimer?.cancel()
        return TickingTimer(
            millisInFuture = duration,
            countDownInterval = 1000,
            onTick = { ms ->
                val seconds = ms / 1000
                timerText.value = seconds.toString()
            },
            onFinish = {
                resendEnabled.value = true
                timerRunning.value = false
            }
        )
    }

    /**
     * Generate OTP on demand.
     * @param onGenerateOTP optional callback invoked with (mobile, otpRef).
     */
    fun generateOTP(
        mobile: String,
        action: OTPAction,
        onGenerateOTP: ((mobile: String, otpRef: String) -> Unit)? = null
    ) {
        // The request runs on ioDispatcher, and every LiveData write is wrapped in
        // withContext(mainDispatcher) because setting value must happen on the main thread.
        viewModelScope.launch(ioDispatcher) {
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.PROCESSING
            }

            // Acquire session token
            val token = sessionRepository.getToken()

            // Success yields its data. Error becomes an alert, ends loading and enables resend.
            // Any other Result case yields null with no alert.
            val result: OTPGenerated? = when (
                val requestResult = otpRepository.generateOtp(
                    token,
                    action,
                    mobile
                )
            ) {
                is Result.Success -> requestResult.data
                is Result.Error -> {
                    // Map error to Alert for display
                    val alert: Alert = AlertMapper.toAlert(requestResult)
                    // On error, allow the user to resend.
                    withContext(mainDispatcher) {
                        loadingStatus.value = LoadingStatus.FINISHED
                        resendEnabled.value = true
                        alerts.value = Event(alert)
                    }
                    null
                }

                else -> null
            }

            // The reference update and the callback happen only when the response carries a
            // non-null otpRef.
            if (result != null) {
                withContext(mainDispatcher) {
                    loadingStatus.value = LoadingStatus.FINISHED
                    val ref = result.otpRef
                    if (ref != null) {
                        // Persist ref
                        otpRefInput.value = ref
                        // Notify caller with mobile and ref
                        onGenerateOTP?.invoke(mobile, ref)
                    }
                }
            }

            // Assigned even when the result is null, so a failed request clears any earlier
            // generated OTP.
            generatedOtp = result

            // Loading ends on every path, even where an earlier branch already set FINISHED.
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
            }
        }
    }

    companion object {
        fun onOtpGenerated(
            model: OTPVerifyViewModel,
            phone: String,
            action: OTPAction,
            generated: OTPGenerated?,
            onGenerateOtp: (mobile: String, otpRef: String) -> Unit
        ) {
            // Request a new OTP when none was generated yet
            if (generated == null) {
                // generateOTP is asynchronous, so the callback fires later on the main dispatcher,
                // and only if the response has a reference.
                model.generateOTP(
                    mobile = phone,
                    action = action,
                    onGenerateOTP = onGenerateOtp
                )
                return
            }

            // When the existing OTP has no reference, the elvis return skips the callback and
            // leaves generatedOtp unchanged, so the !! below only sees a non-null otpRef.
            model.otpRefInput.value = generated.otpRef ?: return

            onGenerateOtp(phone, generated.otpRef!!)
            model.generatedOtp = generated
        }
    }

}
