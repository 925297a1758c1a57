/*
 * Holds home screen state: paged news rebuilt on each refreshTrigger signal, perks and the current
 * member from WalletService2 flows, and a member tier derived from the member. Event fields carry
 * one-time user actions to the screen. Construction starts two IO jobs, one calling
 * isNewsAvailable and one running HomeFlowCollectorCoroutine with this view model.
 */
package com.evbevo.minor.tcc.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.data.api.WalletService2
import app.base.launchOnIo
import app.event.Event
import app.home.HomeFlowCollectorCoroutine
import app.home.NewsBoundaryCallback
import app.news.repository.NewsDataSource
import app.session.SessionStore
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.member.MemberTier
import com.evbevo.minor.tcc.model.news.News
import com.evbevo.minor.tcc.model.perk.Perk
import kotlinx.coroutines.CoroutineDispatcher

class HomeViewModel(
    val sessionRepository: SessionStore,
    val memberRepository: WalletService2,
    val newsRepository: NewsDataSource,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    var groupToken: String? = null

    /* News */

    var pageIndex = 0
    var pageSize = 1
    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Each value set on refreshTrigger replaces the paged list with a fresh one from observeNews,
     * whose boundary callback holds this view model, and until the first value newsPages emits
     * nothing.
     */
    val newsPages: LiveData<PagedList<News>> =
        Transformations.switchMap(refreshTrigger) {
            newsRepository.observeNews(5, NewsBoundaryCallback(this))
        }

    /* Member Tier */

    val perks: LiveData<List<Perk>> = memberRepository.perks.asLiveData(ioDispatcher)
    /**
     * Like perks, the member flow is collected on the IO dispatcher only while the LiveData has
     * active observers.
     */
    val member: LiveData<Member> = memberRepository.currentMember.asLiveData(ioDispatcher)
    /**
     * Observers see a new tier only when withMember returns a value unequal to the previous one,
     * not on every member update.
     */
    val memberTier: LiveData<MemberTier> =
        Transformations.distinctUntilChanged(Transformations.map(member) { member ->
            MemberTier.withMember(member)
        })

    init {
        Transformations.map(member) {
            it.account?.firstName
        }

        Transformations.map(member) {
            it.isTodayBirthday
        }
    }

    /* Actions */

    val isLoading = MutableLiveData<Boolean>()
    val newsResult = MutableLiveData<Event<News>>()
    val perksResult = MutableLiveData<Event<Unit>>()
    val accountResult = MutableLiveData<Event<Unit>>()
    val tierResult = MutableLiveData<Event<Unit>>()
    val memberTierClickEvent = MutableLiveData<Event<Unit>>()

    init {
        launchOnIo {
            newsRepository.isNewsAvailable()
        }

        // The collector is built first, then invoked as a function inside the IO coroutine.
        launchOnIo { HomeFlowCollectorCoroutine(this@HomeViewModel)() }
    }
}
