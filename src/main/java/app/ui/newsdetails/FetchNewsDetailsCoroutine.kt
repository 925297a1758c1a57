/*
 * Builds a LiveData that loads one news item's details, setting the view model's refresh flag on
 * the main dispatcher around the load and posting errors as alerts.
 */
package app.ui.newsdetails

import androidx.lifecycle.liveData
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel
import kotlinx.coroutines.withContext
import app.event.Event
import app.menu.AlertMapper

/**
 * Fetches the news details data.
 */
internal fun NewsDetailsViewModel.fetchNewsDetails(newsId: Int?) = liveData {
    // With neither key available, the block returns without emitting anything or clearing the
    // refresh flag.
    val newsKey = newsKey ?: newsIdSource.token ?: return@liveData
    if (newsId != null) {
        withContext(mainDispatcher) { showRefresh.value = true }
        val details = when (val result = repository.getNewsDetails(newsKey, newsId)) {
            is Result.Success -> result.data
            is Result.Error -> {
                val alert = AlertMapper.toAlert(result)
                withContext(mainDispatcher) {
                    showRefresh.value = false
                    alerts.value = Event(alert)
                }
                null
            }
            else -> null
        }
        // Emits null for an error or for any other result type.
        emit(details)
    }
    withContext(mainDispatcher) { showRefresh.value = false }
}
