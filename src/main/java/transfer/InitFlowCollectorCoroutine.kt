package transfer

/**
 * Suspends for as long as the flow emits, keeping accountNumber current for later transfers.
 */
internal suspend fun WalletTransferConfirmViewModel.initFlowCollectorCoroutine() {
    accountPreferences.observeAccountNumber().collect { accountNumber = it }
}
