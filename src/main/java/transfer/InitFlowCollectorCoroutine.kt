/*
 * Stores every group token the session flow emits as the view model's account number.
 */
package transfer

import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel

internal suspend fun WalletTransferConfirmViewModel.initFlowCollectorCoroutine() {
    sessionRepository.groupTokenFlow.collect { accountNumber = it }
}
