/*
 * Derives a coupon details screen's state from a single CouponDetails LiveData. Changes to
 * couponId go to a ViewModelObserver that feeds couponDetails, and the status flags and message
 * resource are mapped from each value. Posting to refreshTrigger replays the current id, and the
 * session's group token is collected into code.
 */
package com.evbevo.minor.tcc.ui.coupon.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.model.coupon.CouponStatus
import app.countdown.CountdownViewModel
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher
import coupon2.CouponRepository
import app.base.launchOnIo
import app.card.coroutines.ViewModelObserver
import app.session.SessionStore

class CouponDetailsViewModel(
    val sessionRepository: SessionStore,
    val couponRepository: CouponRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : CountdownViewModel(mainDispatcher, ioDispatcher) {

    val refreshTrigger = MutableLiveData<Unit>()
    val couponId = MediatorLiveData<Int>().apply {
        // Setting couponId to its own value dispatches it again to the source registered by
        // couponDetails.
        addSource(refreshTrigger) { value = this.value }
    }
    val isLoading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<Int>>()
    val messageEvent = MutableLiveData<Event<Int>>()
    val redeemEvent = MutableLiveData<Event<Int>>()
    val couponDetails = MediatorLiveData<CouponDetails>().apply {
        // Each new id starts a fresh load (CouponDetailsLoader), which also starts the countdown of
        // a used coupon's code.
        addSource(couponId, ViewModelObserver(this@CouponDetailsViewModel, this))
    }
    /**
     * For USED the message shows only after the redeem code has expired by server time, e.g.
     * serverTime 10:05 against expiry 10:00 gives alert_coupon_used_msg; a missing time on either
     * side gives the generic error.
     */
    val statusMessage : LiveData<Int?> = couponDetails.map { couponDetails ->
        when (couponDetails.status) {
            CouponStatus.EXPIRED -> R.string.alert_coupon_expired_msg
            CouponStatus.USED -> {
                val serverTime = couponDetails.serverTime
                val redeemCodeExpiryDate = couponDetails.qrCodeExpiryDate
                when {
                    serverTime == null -> R.string.error_unknown_error
                    redeemCodeExpiryDate == null -> R.string.error_unknown_error
                    serverTime.isAfter(redeemCodeExpiryDate) -> R.string.alert_coupon_used_msg
                    else -> null
                }
            }
            else -> null
        }
    }

    val isRedeemable: LiveData<Boolean> = couponDetails.map { couponDetails ->
        couponDetails.status == CouponStatus.USED && !couponDetails.isRedeemCodeExpired()
    }
    /**
     * Always the inverse of isRedeemable, since its condition is the De Morgan negation of the
     * same two checks.
     */
    val isRedeemBlocked: LiveData<Boolean> = couponDetails.map { couponDetails ->
        couponDetails.status != CouponStatus.USED || couponDetails.isRedeemCodeExpired()
    }
    /**
     * Reads statusMessage.value instead of observing it, so it agrees only when statusMessage is
     * observed and has already mapped the same CouponDetails.
     */
    val showStatusMessage: LiveData<Boolean> = couponDetails.map { couponDetails ->
        couponDetails.status != CouponStatus.ACTIVE && statusMessage.value != null
    }
    val isActive: LiveData<Boolean> = couponDetails.map { couponDetails ->
        couponDetails.status == CouponStatus.ACTIVE
    }
    val isLoadingCoupon: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        addSource(finished) { value = !it }
    }


    /**
     * Null until groupTokenFlow first emits, then overwritten on each emission from the IO
     * coroutine started in init.
     */
    var code: String? = null

    init {
        launchOnIo {
            sessionRepository.groupTokenFlow.collect { newCode ->
                this@CouponDetailsViewModel.code = newCode
            }
        }
    }
}
