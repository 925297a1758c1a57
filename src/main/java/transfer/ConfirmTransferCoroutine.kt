/*
 * Confirms a pending credit transfer by marking loading as processing on the main dispatcher, then
 * running the transfer on the IO dispatcher. The class wraps that call as a suspend lambda over a
 * coroutine scope, so it can serve as a coroutine body.
 */
package transfer

import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import kotlinx.coroutines.withContext
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel

internal suspend fun WalletTransferConfirmViewModel.confirmTransferCoroutine(pending: CreditTransferPending) {
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }
    // Status is set first, so the UI already shows processing while the submission runs.
    withContext(ioDispatcher) {
        transferCreditsCoroutine(pending)
    }
}

/** The confirm button's job: submits [pending] for the view model. */
class ConfirmTransferCoroutine(
    private val viewModel: WalletTransferConfirmViewModel,
    private val pending: CreditTransferPending,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.confirmTransferCoroutine(pending)
}
