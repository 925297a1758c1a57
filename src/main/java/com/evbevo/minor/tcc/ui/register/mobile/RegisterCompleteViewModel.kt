/*
 * Loads the latest news once the news LiveData is first observed, and derives from it whether the
 * news area should be visible.
 */
package com.evbevo.minor.tcc.ui.register.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.event.Event
import app.news.repository.NewsDataSource
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.news.News
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Registration done: shows the latest news item, when there is one, above the continue button.
 */
@HiltViewModel
class RegisterCompleteViewModel @Inject constructor(
    private val newsRepository: NewsDataSource,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, null, 2) {

    /**
     * The liveData builder starts when newsData gains an active observer. A non-Success result,
     * null data, or an empty list each emit null.
     */
    val newsData: LiveData<News?> = liveData {
        emit((newsRepository.getLatestNews() as? Result.Success)?.data?.list?.firstOrNull())
    }

    /**
     * This is true exactly when an item was emitted; for example, an empty list gives null and
     * therefore false.
     */
    val visibleData: LiveData<Boolean> = newsData.map { it != null }

    val continueEvent = MutableLiveData<Event<Unit>>()
}
