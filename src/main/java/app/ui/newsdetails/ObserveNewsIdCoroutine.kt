package app.ui.newsdetails

import com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel

/**
 * Observes the source of this [NewsDetailsViewModel]'s to retrieve the news id value.
 */
internal suspend fun NewsDetailsViewModel.observeNewsId() {
    // Suspends for as long as the source keeps sending updates; each one replaces the stored key.
    newsIdSource.groupTokenFlow.collect {
        newsKey = it
    }
}
