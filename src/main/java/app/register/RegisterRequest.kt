package app.register

import com.evbevo.minor.tcc.model.otp.OTPVerified
import com.evbevo.minor.tcc.model.register.RegisterDetails
import com.evbevo.minor.tcc.ui.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Creates the member's account once the PIN is confirmed; RegisterViewModel.launchRequest runs it.
 * (The trailing continuation is the coroutine's completion, unused here.)
 */
class RegisterRequest(
    private val viewModel: RegisterViewModel,
    private val phoneNumber: String,
    private val otpVerified: OTPVerified,
    private val registerDetails: RegisterDetails,
    private val pin: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs inside the coroutine that launches it. The scope argument is not used, so no child jobs
     * are started here.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.register(phoneNumber, otpVerified, registerDetails, pin)
}
