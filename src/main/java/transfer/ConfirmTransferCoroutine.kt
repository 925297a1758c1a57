package transfer

import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import kotlinx.coroutines.withContext

/**
 * Marks the screen as processing before the submit starts, so the transfer itself runs only after
 * that status is set.
 */
internal suspend fun WalletTransferConfirmViewModel.confirmTransferCoroutine(pending: CreditTransferPending) {
    withContext(ioDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }
    withContext(dispatcher) {
        transferCreditsCoroutine(pending)
    }
}
