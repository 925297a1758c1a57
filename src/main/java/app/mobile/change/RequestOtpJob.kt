/*
 * Requests an OTP for a new mobile number as a suspend function value whose invoke forwards to a
 * private view-model extension. The extension marks loading PROCESSING and sends the session
 * token, action and number to the OTP repository. On success it posts a navigation event carrying
 * a bundle, and on error an alert.
 */
package app.mobile.change

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel
import androidx.core.os.bundleOf
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The OTP request for a new mobile number, as the screen's click launches it. */
internal class RequestOtpJob(
    private val viewModel: MobileChangeNewViewModel,
    private val action: OTPAction,
    private val mobileNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.RequestOtpJob(action, mobileNo)
}

private suspend fun MobileChangeNewViewModel.RequestOtpJob(action: OTPAction, mobileNo: String) {
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }

    // With no token this block is skipped, and only the closing FINISHED write runs.
    sessionRepository.getToken()?.let { memberId ->
        val otpGenerated = when (val result = otpRepository.generateOtp(memberId, action, mobileNo)) {
            is Result.Success -> {
                result.data
            }

            is Result.Error -> {
                val alert = AlertMapper.toAlert(result)

                withContext(mainDispatcher) {
                    loadingStatus.value = LoadingStatus.FINISHED
                    alerts.value = Event(alert)
                }

                // Returning null makes the later let skip navigation, so an error never also
                // navigates.
                null
            }
        }

        otpGenerated?.let {
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED

                // Whatever reads this bundle depends on these three key strings.
                navigationEvent.value = Event(
                    bundleOf(
                        "action" to action,
                        "mobileNo" to mobileNo,
                        "otpGenerated" to otpGenerated
                    )
                )
            }
        }
    }

    // This runs on every path, so loading ends even with no token or null success data. After
    // success or error it repeats a FINISHED already set.
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.FINISHED
    }
}
