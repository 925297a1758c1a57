package paging

import androidx.paging.PageKeyedDataSource
import app.news.repository.NewsDataSource
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.news.News
import com.evbevo.minor.tcc.model.news.NewsPagedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The FAQ list's pages, straight from the server: page 1 first, then the next page while the
 * server reports more; no token gives an empty list.
 */
class NewsPagingSource(
    private val repository: NewsDataSource,
    private val token: String?,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, News>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, News>) {
        // Runs on the paged list's fetch executor, which waits for the first page.
        val page = runBlocking { load(1) }
        // The previous key is null, so nothing before page 1 is ever asked for. With no token or a
        // failed load, the list is empty and ends.
        callback.onResult(page?.list.orEmpty(), null, nextKey(page, 1))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, News>) {
        scope.launch(Dispatchers.IO) {
            val page = load(params.key)
            // A failed page delivers an empty list and no next key. That ends the list, and the
            // page is not retried.
            callback.onResult(page?.list.orEmpty(), nextKey(page, params.key))
        }
    }

    /**
     * Never loads anything: the first page has no previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, News>) {}

    private suspend fun load(page: Int): NewsPagedList? =
        token?.let { (repository.refreshNewsPage(it, page) as? Result.Success)?.data }

    /**
     * With totalPage 3, page 1 gives 2, page 2 gives 3, and page 3 gives null. A null totalPage
     * counts as 0, so there is no next page.
     */
    private fun nextKey(list: NewsPagedList?, page: Int): Int? =
        if (list == null || page >= (list.totalPage ?: 0)) null else page + 1
}
