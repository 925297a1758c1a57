/*
 * Reports a news item through the view model's data source, as a coroutine block that ignores the
 * scope it is given.
 */
package ui.hilt

import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel

private suspend fun closeDialogCoroutine(model: NewsSplashDialogViewModel, newsId: Int) {

    // The cached id takes precedence over the stored token; if both are null, nothing is reported.
    val cachedNewsId = model.cachedNewsId ?: model.prefs.token

    cachedNewsId?.let {

        model.newsDataSource.reportNews(it, newsId)
    }
}

/** The close button's job: accepts the news [newsId] for the member. */
class CloseDialogCoroutine(
    private val model: NewsSplashDialogViewModel,
    private val newsId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = closeDialogCoroutine(model, newsId)
}
