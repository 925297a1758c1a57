/*
 * Resets the PIN as a suspend block by passing pin, confirmPin and the view model's current
 * pinState to pinService.deleteCard. It reports back through loadingStatus, finishEvent and
 * alertEvent, and each write to those holders runs on viewModel.dispatcher via withContext.
 */
package app.pin.forget

import app.event.Event
import app.menu.toAlert
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class ResetPinCoroutine(
    private val viewModel: PINForgetConfirmViewModel,
    private val pin: String,
    private val confirmPin: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.PROCESSING
        }

        // A null pinState skips the service call entirely, leaving only the final FINISHED step.
        // Success fires finishEvent, and an error becomes an alert event.
        viewModel.pinState.value?.let { transient ->

            when (val res = viewModel.pinService.deleteCard(pin, confirmPin, transient)) {

                is Result.Success -> {
                    withContext(viewModel.dispatcher) {
                        viewModel.loadingStatus.value = LoadingStatus.FINISHED
                        viewModel.finishEvent.value = Event(Unit)
                    }
                }
                is Result.Error -> {
                    res.toAlert().let {
                        withContext(viewModel.dispatcher) {
                            viewModel.loadingStatus.value = LoadingStatus.FINISHED
                            viewModel.alertEvent.value = Event(it)
                        }
                    }
                }
            }

        }

        // Runs on every normal return, so status is never left at PROCESSING, even on the paths
        // that already set FINISHED.
        withContext(viewModel.dispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.FINISHED
        }
    }
}
