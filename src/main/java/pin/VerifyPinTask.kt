package pin

import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The suspend block ViewModelObserver starts for a complete PIN on the PIN access screen: verifyPin. */
class VerifyPinSuspendLambda(
    private val viewModel: PINAccessViewModel,
    private val pin: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. verifyPin runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyPin(pin, userId)
}
