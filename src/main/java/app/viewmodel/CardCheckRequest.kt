package app.viewmodel

import app.card.coroutines.AddCardScanQrCardExists
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The scan step's check: asks the server whether the scanned card exists. */
class CardCheckRequest(
    private val viewModel: AddCardScanQrViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the view model's check in the caller's coroutine; the scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.AddCardScanQrCardExists()
}
