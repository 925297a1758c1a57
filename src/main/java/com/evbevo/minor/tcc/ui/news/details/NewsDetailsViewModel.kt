/*
 * newsIdLiveData and refreshEvent feed one mediator that emits the id to load. Each emission
 * switches news to a new fetchNewsDetails source for that id. The init block starts observeNewsId
 * on the IO dispatcher as soon as the view model is built.
 */
package com.evbevo.minor.tcc.ui.news.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.launchOnIo
import app.news.repository.NewsDataSource
import app.session.SessionStore
import app.ui.newsdetails.fetchNewsDetails
import app.ui.newsdetails.observeNewsId
import com.evbevo.minor.tcc.model.news.NewsDetails
import kotlinx.coroutines.CoroutineDispatcher

/** One news item's details, loaded for the id the screen is opened with and again on refresh. */
class NewsDetailsViewModel(
    @JvmField val repository: NewsDataSource,
    @JvmField val newsIdSource: SessionStore,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /** The session token the details are asked with. */
    var newsKey: String? = null

    @JvmField val newsIdLiveData = MutableLiveData<Int>()
    @JvmField val refreshEvent = MutableLiveData<Unit>()
    @JvmField val showRefresh = MutableLiveData<Boolean>()

    private val request = MediatorLiveData<Int?>().apply {
        addSource(newsIdLiveData) { value = it }
        // A refresh re-emits the current id, which is null until an id has been set.
        addSource(refreshEvent) { value = newsIdLiveData.value }
    }

    /**
     * switchMap drops the previous source, so a result for an earlier id no longer reaches news.
     */
    @JvmField val news: LiveData<NewsDetails?> = request.switchMap { fetchNewsDetails(it) }

    init {
        launchOnIo { observeNewsId() }
    }
}
