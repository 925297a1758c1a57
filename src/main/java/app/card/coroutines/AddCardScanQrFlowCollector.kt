/*
 * Copies each group token emission into qrCode and stays suspended for as long as the flow runs.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel

suspend fun AddCardScanQrViewModel.AddCardScanQrFlowCollector() {
    sessionRepository.groupTokenFlow.collect {
        qrCode = it
    }
}
