package app.pin.verify

import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The PIN change request, as the confirm screen launches it with the new PIN and the pinRef. */
internal class ChangePinTask(
    private val viewModel: PINChangeConfirmViewModel,
    private val pin: String,
    private val pinRef: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion defaults to null, so callers may leave it out. The scope argument is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePin(pin, pinRef)
}
