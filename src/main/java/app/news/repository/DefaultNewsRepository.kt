/*
 * Connects a news cache to a remote news service. Each suspend method calls the service for one
 * news tag and turns the response into a Result. The mapping is the same in every one: a
 * successful response gives Result.Success with the body's own code, message and payload. A 5xx
 * status gives a server error, other failures are read from the parsed error body, and thrown
 * exceptions become error results instead of propagating. Separately, observeNews exposes cached
 * SPECIAL news as paged LiveData, and publishNewsPage writes pages into that cache.
 */
package app.news.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.network.error.parseErrorResponse
import app.news.data.NewsPagedSource
import app.repository.BaseRepository
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.news.NewsService
import com.evbevo.minor.tcc.model.api.body.news.NewsAcceptBody
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.news.News
import com.evbevo.minor.tcc.model.news.NewsDetails
import com.evbevo.minor.tcc.model.news.NewsPagedList
import com.evbevo.minor.tcc.model.news.NewsTag
import java.net.SocketTimeoutException

/**
 * Repository class that works with local and remote data sources.
 *
 * @param newsCache Data source for cache persistence
 * @param newsService Service to perform API requests
 *
 */
class DefaultNewsRepository(
    private val newsCache: NewsPagedSource,
    private val newsService: NewsService
) :
    BaseRepository(), NewsDataSource {

    /**
     * Save [NewsPagedList] in persistent storage
     */
    override fun publishNewsPage(newsPagedList: NewsPagedList) {
        // Within this class this is the only call that writes to newsCache; every remote method
        // only returns its data.
        this.newsCache.insertPage(newsPagedList)
    }

    /**
     * Requests the SPLASH tag with the service's default page and page size; a Success carries the
     * API code from the body, not the HTTP status.
     */
    override suspend fun fetchNews(token: String): Result<NewsPagedList>? {
        try {
            val result = newsService.getNewsListAsync(token, NewsTag.SPLASH)
            return if (result.isSuccessful) {
                // A successful status with an empty body returns null instead of a Result, so
                // callers must handle null apart from Success and Error.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                // A 5xx status skips body parsing: HTTP 503 becomes Result.Error(503, server error
                // string), with the HTTP status as the code.
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    // For any other failed status, the Result code comes from the parsed error
                    // body rather than the HTTP status.
                    val errorResponse = parseErrorResponse(result)
                    // The range covers body codes -599 through -500. For example, HTTP 404 with
                    // body code -503 maps to the server error string with code -503, while body
                    // code 42 gives Error(42, body message or an empty string).
                    return when (val code = errorResponse?.code?.toInt()) {
                        // Reached when the error body cannot be parsed or carries no code.
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // This catch sits ahead of the generic Exception handler, so a timeout gets its own
            // code and the connection-failed message rather than the unknown-error one.
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure ends here with code -999, including anything thrown while parsing
            // the error body or converting its code.
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Try to get detailed information about a news.
     */
    override suspend fun getNewsDetails(token: String, newsId: Int): Result<NewsDetails>? {
        try {
            // Uses the same response mapping as fetchNews; only the service call and the payload
            // type differ.
            val result = newsService.getNewsDetailsAsync(token, newsId)
            return if (result.isSuccessful) {
                // As in fetchNews, an empty body on a successful status yields null.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    val errorResponse = parseErrorResponse(result)
                    return when (val code = errorResponse?.code?.toInt()) {
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts map to the same code and message as in every other remote method here.
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Try to get a page of the FAQ news.
     */
    override suspend fun refreshNewsPage(token: String, page: Int): Result<NewsPagedList>? {
        try {
            // Requests page `page` of the FAQ tag, 10 items per page. Nothing here writes to the
            // cache; persisting the page is left to the caller, for example through
            // publishNewsPage.
            val result = newsService.getNewsListAsync(token, NewsTag.FAQ, page, 10)
            return if (result.isSuccessful) {
                // An empty successful body gives null, as in the other remote methods.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    val errorResponse = parseErrorResponse(result)
                    return when (val code = errorResponse?.code?.toInt()) {
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Observe the persisted news.
     */
    override fun observeNews(
        pageSize: Int,
        boundaryCallback: PagedList.BoundaryCallback<News>
    ): LiveData<PagedList<News>> {

        // DataSource.Factory
        val dataSourceFactory: DataSource.Factory<Int, News> = newsCache.loadPagedByTag(NewsTag.SPECIAL)

        // Get the paged list
        val data = LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize * 3)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(pageSize)
                .setMaxSize(Int.MAX_VALUE)
                .build()
        ).setBoundaryCallback(boundaryCallback).build()

        // The list reads only SPECIAL-tagged news from the cache. With pageSize 5 it first loads
        // 15 items and prefetches once within 5 items of the loaded edge. It shows placeholders
        // for items not yet loaded, and it never drops loaded pages because the max size is
        // Int.MAX_VALUE. The boundary callback is told when the cached data runs out, which is
        // where more pages can be fetched; loading starts once the LiveData has an active
        // observer.
        return data
    }

    /**
     * Try to accept a news.
     */
    override suspend fun reportNews(token: String, newsId: Int): Result<Empty>? {
        try {
            // Calls acceptNewsAsync despite the method's name, sending newsId converted to a
            // string inside NewsAcceptBody; a success carries an Empty payload.
            val result = newsService.acceptNewsAsync(
                token,
                body = NewsAcceptBody(
                    newsId.toString()
                )
            )
            return if (result.isSuccessful) {
                // An empty successful body gives null here too, even though the payload type is
                // Empty.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    val errorResponse = parseErrorResponse(result)
                    return when (val code = errorResponse?.code?.toInt()) {
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Try to get a page of the special news.
     */
    override suspend fun loadNewsPage(token: String, page: Int): Result<NewsPagedList>? {
        try {
            // Fetches the SPECIAL tag, the same tag observeNews reads from the cache. The page
            // size is fixed at 5 here, independent of the pageSize passed to observeNews.
            val result = newsService.getNewsListAsync(token, NewsTag.SPECIAL, page, 5)
            return if (result.isSuccessful) {
                // Same null-on-empty-body rule as the other remote methods.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    val errorResponse = parseErrorResponse(result)
                    return when (val code = errorResponse?.code?.toInt()) {
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Try to get the welcome news.
     */
    override suspend fun getLatestNews(): Result<NewsPagedList>? {
        try {
            // No token or page is passed; the WELCOME request relies on the service's defaults for
            // every argument except the tag.
            val result = newsService.getNewsListAsync(newsTags = NewsTag.WELCOME)
            return if (result.isSuccessful) {
                // Same null-on-empty-body rule as the other remote methods.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    val errorResponse = parseErrorResponse(result)
                    return when (val code = errorResponse?.code?.toInt()) {
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Try to get the on-boarding news.
     */
    override suspend fun getAllNews(): Result<NewsPagedList>? {
        try {
            // Requests the ON_BOARDING tag with page size 5, leaving token and page at the
            // service's defaults.
            val result = newsService.getNewsListAsync(newsTags = NewsTag.ON_BOARDING, pageSize = 5)
            return if (result.isSuccessful) {
                // Same null-on-empty-body rule as the other remote methods.
                val apiResponse = result.body() ?: return null
                Result.Success(apiResponse.code, apiResponse.message.orEmpty(), apiResponse.result)
            } else {
                val httpCode = result.code()
                return if (httpCode in 500..599) {
                    Result.Error(httpCode, R.string.error_server_error)
                } else {
                    val errorResponse = parseErrorResponse(result)
                    return when (val code = errorResponse?.code?.toInt()) {
                        null -> Result.Error(-999, R.string.error_unknown_error)
                        in (-500).downTo(-599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(
                            code,
                            errorResponse?.message.orEmpty()
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }


    /**
     * Answers from the cache alone, with no network request, so it can report no news even when
     * the service has some.
     */
    override fun isNewsAvailable() = newsCache.hasNews()
}
