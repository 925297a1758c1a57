package app.card.coroutines

import com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel

suspend fun WalletViewModel.InitFlowCollectorCoroutine() {
        // Suspends for as long as the flow emits, keeping groupToken current.
        sessionRepository.groupTokenFlow.collect { token ->
            groupToken = token
        }
    }
