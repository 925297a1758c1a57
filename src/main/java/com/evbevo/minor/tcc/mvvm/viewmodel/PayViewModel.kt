/*
 * Drives the payment screen, keeping the chosen card, barcode type and value, coupons and their
 * details, and a loading flag, on top of the countdown state from CountdownViewModel. On creation
 * it resets the countdown text and starts the token and coupon collectors on the IO dispatcher.
 * submitPayment then requests a QR code for the selected card's token with the chosen barcode
 * type.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import coupon2.CouponRepository
import app.countdown.CountdownViewModel
import app.base.launchOnIo
import app.card.coroutines.CouponFlowCollecting
import app.card.coroutines.QrCodeRequest
import app.card.coroutines.TokenFlowCollecting
import app.event.Event
import app.repo.WalletRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.barcode.BarcodeType
import com.evbevo.minor.tcc.model.coupon.Coupon
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import kotlinx.coroutines.CoroutineDispatcher

class PayViewModel(
    val sessionRepository: SessionStore,
    val walletRepository: WalletRepository,
    val couponRepository: CouponRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : CountdownViewModel(
    mainDispatcher,
    ioDispatcher
) {

    val couponDetailsResult = MutableLiveData<Event<CouponDetails>>()
    val coupons = MutableLiveData<List<Coupon>>()
    val loading = MutableLiveData<Boolean>()
    var barcodeType: BarcodeType? = null
    var barcodeValue: String? = null
    @JvmField var selectedCard = MutableLiveData<WalletCard.Card>()

    init {
        time.value = "00:00:00"
        launchOnIo { TokenFlowCollecting() }
        launchOnIo { CouponFlowCollecting() }
    }

    /**
     * Needs both barcodeType and a selected card with a token, and returns without a request if
     * either is null. For example, with barcodeType set but no card chosen, nothing is sent.
     */
    fun submitPayment() {
        val type = barcodeType ?: return
        val token = selectedCard.value?.token ?: return
        launchOnIo { QrCodeRequest(token, type) }
    }
}
