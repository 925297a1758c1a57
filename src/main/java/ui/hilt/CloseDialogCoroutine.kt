package ui.hilt

import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel

private suspend fun closeDialogCoroutine(model: NewsSplashDialogViewModel, newsId: Int) {

    // Prefers the id cached from the flow, reading saved preferences only when nothing has arrived
    // yet.
    val cachedNewsId = model.cachedNewsId ?: model.prefs.savedNewsId()

    cachedNewsId?.let {

        model.newsDataSource.reportNews(it, newsId)
    }
}
