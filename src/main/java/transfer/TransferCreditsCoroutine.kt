/*
 * Submits a pending credit transfer for the current account. On success it adjusts card balances
 * and posts a receipt event; on error it posts an alert event. Both paths finish loading on the
 * main dispatcher.
 */
package transfer

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import com.evbevo.minor.tcc.model.credit.CreditTransferReceipt
import kotlinx.coroutines.withContext
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel

internal suspend fun WalletTransferConfirmViewModel.transferCreditsCoroutine(pending: CreditTransferPending) {
    // Uses the collected account number first and falls back to the session token; if both are
    // null it returns without resetting loading status.
    val accountNumber = accountNumber ?: sessionRepository.token ?: return
    val transfer = creditRepository.submitTransfer(accountNumber, pending)
    // A result that is neither Success nor Error returns here too, leaving loading status
    // unchanged.
    if (transfer !is Result.Success) {
        if (transfer is Result.Error) {
            val alert = AlertMapper.toAlert(transfer)
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                alerts.value = Event(alert)
            }
        }
        return
    }
    withContext(ioDispatcher) {
        adjustCardsBalanceCoroutine(pending)
    }
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.FINISHED
        receipt.value = Event(CreditTransferReceipt(
            fromCardNo = pending.source.number,
            toCardNo = pending.destination.number,
            creditAmount = pending.creditAmount,
            creditCode = pending.creditCode
        ))
    }
}
