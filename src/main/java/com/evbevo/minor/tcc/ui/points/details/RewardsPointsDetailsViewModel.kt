/*
 * Feeds the points details screen with two LiveData streams: the current member's points display
 * text, mapped from the repository's member flow, and a list of credit expiries that is reloaded
 * each time expiryTrigger receives a value. Each trigger runs ExpiryTriggerMapper, which reads
 * memberId, or else the session token, and asks the repository for expiry data on the IO
 * dispatcher. For memberId to be used, it must be set before the trigger fires. A
 * TokenFlowCollector is also started once, when the view model is created.
 */
package com.evbevo.minor.tcc.ui.points.details

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.base.BaseViewModel
import app.base.launch
import app.event.Event
import app.rewards.TokenFlowCollector
import app.session.SessionStore
import app.data.api.WalletService2
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditExpiry
import com.evbevo.minor.tcc.model.credit.CreditsWrapper
import com.evbevo.minor.tcc.model.member.Member
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsPointsDetailsViewModel(

    val memberRepository: WalletService2,
    val sessionRepository: SessionStore,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher

) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Read when each expiry fetch starts. When it is null, the session token is used as the id
     * instead.
     */
    var memberId: String? = null

    /**
     * Setting any value, even Unit again, starts a new expiry fetch through switchMap, which drops
     * the LiveData of the previous fetch.
     */
    val expiryTrigger = MutableLiveData<Unit>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Holds no value until expiryTrigger first receives one.
     */
    val pointsExpiryList: LiveData<List<CreditExpiry>> =
        Transformations.switchMap(expiryTrigger, ExpiryTriggerMapper(ioDispatcher, this))

    /**
     * Each member emitted by the repository becomes its rewardsPointsDisplay string. Collection of
     * the flow starts only when this LiveData becomes active.
     */
    val rewardsPointsDisplay = RewardsPointsDisplayFlow(memberRepository.currentMember).asLiveData()

    /* events */

    val messageEvents = MutableLiveData<Event<Unit>>()

    val errorEvents = MutableLiveData<Event<Unit>>()

    val successEvents = MutableLiveData<Event<Unit>>()

    init {
        launch { TokenFlowCollector(this@RewardsPointsDetailsViewModel).run() }
    }

    /**
     * Collecting this flow collects the source and forwards each member's display string, nulls
     * included, in the same order.
     */
    class RewardsPointsDisplayFlow(
        private val source: Flow<Member>
    ) : Flow<String?> {

        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(DisplayMapCollector(collector))
        }

        class DisplayMapCollector(
            private val collector: FlowCollector<String?>
        ) : FlowCollector<Member> {

            override suspend fun emit(value: Member) {
                collector.emit(value.rewardsPointsDisplay)
            }
        }
    }

    /**
     * Builds a fresh LiveData for every trigger value. The Unit input carries no data.
     */
    class ExpiryTriggerMapper(

        private val ioDispatcher: CoroutineDispatcher,
        private val viewModel: RewardsPointsDetailsViewModel

    ) : Function<Unit, LiveData<List<CreditExpiry>>> {

        override fun apply(input: Unit): LiveData<List<CreditExpiry>> {
            return liveData(ioDispatcher) {
                val memberId = viewModel.memberId

                // memberId takes precedence. When both it and the session token are null, the new
                // LiveData emits nothing, so pointsExpiryList keeps whatever value it already had.
                if (memberId != null) {
                    fetchPoints(memberId)
                } else {
                    val sessionToken = viewModel.sessionRepository.token

                    if (sessionToken != null) {
                        fetchPoints(sessionToken)
                    }
                }
            }
        }

        /**
         * Every call emits exactly one list: either the fetched credits, or a one-element list
         * holding a CreditExpiry with all three fields null when the call does not succeed or
         * returns null or empty credits.
         */
        private suspend fun LiveDataScope<List<CreditExpiry>>.fetchPoints(id: String) {
            val result = viewModel.memberRepository.getCreditExpiry(id)

            if (result is Result.Success<*>) {
                // A payload that is not a CreditsWrapper becomes null here and falls into the
                // empty branch.
                val wrapper = result.data as? CreditsWrapper<CreditExpiry>
                val credits = wrapper?.credits

                if (credits.isNullOrEmpty()) {
                    emit(listOf(CreditExpiry(null, null, null)))
                } else {
                    emit(credits)
                }
            } else {
                emit(listOf(CreditExpiry(null, null, null)))
            }
        }
    }
}
