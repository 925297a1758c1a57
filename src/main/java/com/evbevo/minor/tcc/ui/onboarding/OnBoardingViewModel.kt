/*
 * Each fetchTrigger value starts a liveData block on the IO dispatcher that runs
 * fetchOnBoardingListCoroutine with this view model. Its output feeds onBoardingList, and
 * switchMap drops the previous block when a new trigger comes. alertEvent and openRegisterEvent
 * carry one-time events to the screen.
 */
package com.evbevo.minor.tcc.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.event.Event
import app.news.repository.NewsDataSource
import app.onboarding.fetchOnBoardingListCoroutine
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.onboarding.OnBoarding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Onboarding pages come from the news list (app/onboarding/FetchOnBoardingListCoroutine.kt),
 * loaded again on each fetchTrigger.
 */
@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    @JvmField val newsDataSource: NewsDataSource,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Gives code in the same module access to mainDispatcher through this view model.
     */
    internal val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /**
     * Nothing loads until a value is pushed here; each push loads the list again.
     */
    @JvmField val fetchTrigger = MutableLiveData<Unit>()

    @JvmField
    val onBoardingList: LiveData<List<OnBoarding>> = fetchTrigger.switchMap {
        liveData(ioDispatcher) { fetchOnBoardingListCoroutine(this@OnBoardingViewModel) }
    }

    @JvmField val alertEvent = MutableLiveData<Event<Alert>>()

    /** The next/start button. */
    @JvmField val openRegisterEvent = MutableLiveData<Event<Unit>>()
}
