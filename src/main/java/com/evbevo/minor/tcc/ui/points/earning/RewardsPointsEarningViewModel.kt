package com.evbevo.minor.tcc.ui.points.earning

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import app.countdown.CountdownViewModel
import app.data.api.WalletService2
import app.event.Event
import app.rewards.earning.CollectCouponsCoroutine
import app.rewards.earning.CollectTokenCoroutine
import app.session.SessionStore
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.coupon.Coupon
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.model.member.Member
import coupon.CouponRepository
import kotlinx.coroutines.CoroutineDispatcher

class RewardsPointsEarningViewModel(

    private val sessionRepository: SessionStore,
    private val memberRepository: WalletService2,
    private val couponRepository: CouponRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher

) : CountdownViewModel(mainDispatcher, ioDispatcher) {

    /**
     * A single shared LiveData feeds both mappings below, so currentMember is collected once
     * rather than once per mapping.
     */
    private val data = memberRepository.currentMember.asLiveData(ioDispatcher)

    val accountType = Transformations.map(data, AccountTypeMapper())

    val rewardsPointsDisplay = Transformations.map(data, RewardsPointsDisplayMapper())

    var memberId: String? = null

    val coupons = MutableLiveData<List<Coupon>>()

    val loading = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>()

    val couponDetails = MutableLiveData<Event<CouponDetails>>()

    init {
        // Both coroutines start at construction and run in the view model's scope until it is
        // cleared.
        launch(CollectTokenCoroutine(this, null))
        launch(CollectCouponsCoroutine(this, null))
    }

    class AccountTypeMapper : Function<Member, AccountType?> {

        override fun apply(input: Member): AccountType? {
            // A member without an account maps to a null account type instead of failing.
            val account = input.account
            return account?.accountType
        }
    }

    class RewardsPointsDisplayMapper : Function<Member, String?> {

        override fun apply(input: Member): String? {
            return input.rewardsPointsDisplay
        }
    }
}
