/*
 * Copies every token emitted by groupTokenFlow into barcodeValue until collection ends.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel

suspend fun PayViewModel.TokenFlowCollecting() =
    sessionRepository
        .groupTokenFlow
        .collect {
            barcodeValue = it
        }
