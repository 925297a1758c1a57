/*
 * Adds a useResult event stream to CountdownViewModel, which receives the main dispatcher first
 * and the IO dispatcher second, the reverse of this constructor's order.
 */
package com.evbevo.minor.tcc.ui.coupon.rewards

import androidx.lifecycle.MutableLiveData
import app.countdown.CountdownViewModel
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher

class CouponRewardsUseViewModel(
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : CountdownViewModel(
    mainDispatcher,
    ioDispatcher
) {

    val useResult = MutableLiveData<Event<Unit>>()
}
