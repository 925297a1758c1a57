package ui.hilt

import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel

private suspend fun initFlowCollectorCoroutine(model: NewsSplashDialogViewModel){

    // collect suspends until the calling scope is cancelled, updating the cache on every emission.
    model.prefs.groupTokenFlow

        .collect { newsId -> model.cachedNewsId = newsId }
}

/** Keeps the dialog's cached token current while the view model lives. */
class InitFlowCollectorCoroutine(
    private val model: NewsSplashDialogViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = initFlowCollectorCoroutine(model)
}
