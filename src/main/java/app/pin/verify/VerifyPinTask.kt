package app.pin.verify

import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The suspend block ViewModelObserver starts for a complete existing PIN: verifyPinCoroutine. */
class VerifyPinCoroutine(
    private val viewModel: PINChangeExistingViewModel,
    private val enteredPin: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The entered PIN is passed as typed. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyPinCoroutine(enteredPin)
}
