/*
 * Requests an OTP as a suspend block and reports the outcome through the view model's
 * loadingStatus, alertEvent and navigationEvent holders. Each write to those holders runs inside
 * withContext on viewModel.dispatcher, while the service call itself runs in the caller's context.
 * Status is set to PROCESSING first, and the last step sets it to FINISHED on every path that
 * returns normally.
 */
package app.pin.forget

import app.event.Event
import app.menu.toAlert
import androidx.core.os.bundleOf
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class RequestOtpCoroutine(
    private val viewModel: PINForgetMobileViewModel,
    private val action: OTPAction,
    private val mobileNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.PROCESSING
        }

        // With no stored mobile number the service is not called and otpGenerated stays null. Any
        // Result other than Success or Error also yields null, without an alert.
        val otpGenerated: OTPGenerated? = viewModel.mobileNumber.value?.let {
            when (val res = viewModel.otpService.generateOtp(it, action, mobileNo)) {
                is Result.Success -> res.data
                is Result.Error -> {
                    res.toAlert().let {
                        withContext(viewModel.dispatcher) {
                            viewModel.loadingStatus.value = LoadingStatus.FINISHED
                            viewModel.alertEvent.value = Event(it)
                        }
                    }
                    null
                }
                else -> null
            }
        }

        otpGenerated?.let {
            withContext(viewModel.dispatcher) {
                viewModel.loadingStatus.value = LoadingStatus.FINISHED
                // On success, action, mobileNo and the generated OTP are packed under these keys
                // into the navigation event.
                bundleOf(
                    "action" to action,
                    "mobileNo" to mobileNo,
                    "otpGenerated" to it
                ).let { bundle ->
                    viewModel.navigationEvent.value = Event(bundle)
                }
            }
        }

        withContext(viewModel.dispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.FINISHED
        }
    }
}
