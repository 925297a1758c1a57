package ui.hilt

import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel

private suspend fun initFlowCollectorCoroutine(model: NewsSplashDialogViewModel){

    // collect suspends until the calling scope is cancelled, updating the cache on every emission.
    model.prefs.newsIdFlow()

        .collect { newsId -> model.cachedNewsId = newsId }
}
