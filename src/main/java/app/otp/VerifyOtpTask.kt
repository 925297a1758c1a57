/*
 * Packages an OTP verification as a suspend function of a coroutine scope, so a launcher can start
 * it like a lambda. It holds the action, code, reference, name and email and forwards them to the
 * view model.
 */
package app.otp

import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The suspend block ViewModelObserver starts for a complete code: verifyOtpCoroutine with its values. */
class VerifyOtpCoroutine(
    private val viewModel: OTPVerifyViewModel,
    private val action: OTPAction,
    private val otpCode: String?,
    private val reference: String,
    private val name: String?,
    private val email: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not passed on; the call runs in whatever context the launcher chose.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyOtpCoroutine(action, otpCode, reference, name, email)
}
