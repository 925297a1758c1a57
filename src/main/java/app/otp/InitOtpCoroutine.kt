/*
 * Sets up the countdown on the OTP screen's view model. Without mapping, it passes the generated
 * OTP to onOtpGenerated and starts a default timer. With mapping, it looks up an earlier send for
 * the reference code and resumes that countdown, or, when none is found, waits briefly and
 * registers the new OTP with its reference. View-model state is written only inside the main
 * dispatcher.
 */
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
    private val otpGenerated: OTPGenerated?
) {
    suspend operator fun invoke() {
        if (!useMapping) {
            withContext(viewModel.mainDispatcher) {
                OTPVerifyViewModel.onOtpGenerated(viewModel, referenceCode, otpAction, otpGenerated) { _, _ ->
                    viewModel.startTimer()
                }
            }
            return
        }
        val mapping = viewModel.otpRepository.fetchMobileMapping(referenceCode)
        if (mapping != null) {
            // Resume the countdown of an OTP that was already sent
            withContext(viewModel.mainDispatcher) {
                viewModel.otpRefInput.value = mapping.reference
                // timeEnd is compared with elapsedRealtime, so it is on the since-boot clock. With
                // timeEnd 30000 ms ahead, the timer restarts at about 30000 ms, while a past or
                // missing timeEnd just enables resend.
                mapping.timeEnd?.let { timeEnd ->
                    if (timeEnd < SystemClock.elapsedRealtime()) {
                        viewModel.resendEnabled.value = true
                    } else {
                        viewModel.startTimer(timeEnd - SystemClock.elapsedRealtime())
                    }
                } ?: run {
                    viewModel.resendEnabled.value = true
                }
            }
            return
        }
        delay(200L)
        withContext(viewModel.mainDispatcher) {
            OTPVerifyViewModel.onOtpGenerated(viewModel, referenceCode, otpAction, otpGenerated) { _, refCode ->
                viewModel.otpRefInput.value = refCode
                viewModel.startTimer()
            }
        }
    }
}
