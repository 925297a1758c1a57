package app.otp

import android.os.SystemClock
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class InitOtpCoroutine(
    private val useMapping: Boolean,
    private val viewModel: OTPVerifyViewModel,
    private val referenceCode: String,
    private val otpAction: OTPAction,
    private val otpGenerated: OTPGenerated
) {
    suspend operator fun invoke() {
        if (!useMapping) {
            withContext(viewModel.mainDispatcher) {
                viewModel.requestOTP(referenceCode, otpAction, otpGenerated) { _, _ ->
                    viewModel.startCountdown()
                }
            }
            return
        }
        // Reaching here means mapping is in use; a stored mapping means an OTP was already sent
        // for this reference code.
        val mapping = viewModel.otpRepository.getOTPMobileMapping(referenceCode)
        if (mapping != null) {
            // Resume the countdown of an OTP that was already sent
            withContext(viewModel.mainDispatcher) {
                viewModel.otpReference.value = mapping.reference
                mapping.timeEnd?.let { timeEnd ->
                    if (timeEnd < SystemClock.elapsedRealtime()) {
                        viewModel.resendAvailable.value = true
                    } else {
                        viewModel.startCountdown(timeEnd - SystemClock.elapsedRealtime())
                    }
                } ?: run {
                    // With no end time known, resend is offered at once.
                    viewModel.resendAvailable.value = true
                }
            }
            return
        }
        // Waits 200 ms before requesting a new OTP.
        delay(200L)
        withContext(viewModel.mainDispatcher) {
            viewModel.requestOTP(referenceCode, otpAction, otpGenerated) { _, refCode ->
                viewModel.resendAvailable.value = true
            }
        }
    }
}
