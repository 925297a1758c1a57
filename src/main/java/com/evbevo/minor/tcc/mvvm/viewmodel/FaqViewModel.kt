/*
 * Exposes news items as a paged LiveData list built with the Paging library's
 * LivePagedListBuilder.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import paging.NewsPagingSource
import app.news.repository.NewsDataSource
import androidx.lifecycle.viewModelScope
import app.session.SessionStore
import com.evbevo.minor.tcc.model.news.News

class FaqViewModel(
    private val sessionRepository: SessionStore,
    private val newsRepository: NewsDataSource
) : BaseViewModel() {

    /**
     * Pages are requested 10 items at a time, the page size given to the builder.
     */
    val pagedNews: LiveData<PagedList<News>> = LivePagedListBuilder(
        object : DataSource.Factory<Int, News>() {
            // The factory makes a fresh NewsPagingSource each time the pager needs a new source,
            // reading the session token at that moment and tying loading to viewModelScope.
            override fun create(): DataSource<Int, News> =
                NewsPagingSource(
                    newsRepository,
                    sessionRepository.getToken(),
                    viewModelScope
                )
        },
        10
    ).build()

}
