/*
 * Requests a QR code from walletRepository with loading raised, then either publishes the code's
 * content, reference and countdown, or maps an error to an alert event.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.model.barcode.BarcodeType
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel
import app.event.Event
import app.menu.AlertMapper
import kotlinx.coroutines.withContext
import app.base.launchOnMain

suspend fun PayViewModel.QrCodeRequest(value: String, type: BarcodeType) {
    // The flag is set before the wallet call, so it is visible for the whole request.
    withContext(mainDispatcher) {
        loading.value = true
    }

    val barcode = walletRepository
        .callGetQrCode(value, type)
        .let {
            when (it) {
                is Result.Success ->
                    it.data

                is Result.Error ->
                    AlertMapper.toAlert(it)
                        .let { alert ->
                            launchOnMain {
                                loading.value = false
                                alerts.value = Event(alert)
                            }
                        }.run {
                            null
                        }

                else ->
                    null
            }
        }

    barcode?.let {
        // Status, detail and the countdown are updated together on mainDispatcher, and loading is
        // cleared last.
        withContext(mainDispatcher) {
            status.value = it.content
            detail.value = it.reference
            startCountdown(it.serverTime, it.expiryDate)
            loading.value = false
        }
    }
}
