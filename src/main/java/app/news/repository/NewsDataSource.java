/*
 * Contract for loading, publishing, reporting and reading news. observeNews exposes a paged
 * LiveData list. Every Object-returning method is a Kotlin suspend function, shown by its trailing
 * Continuation, whose result is wrapped in a Result of NewsPagedList, NewsDetails or Empty.
 */
package app.news.repository;

import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.news.NewsDetails;
import com.evbevo.minor.tcc.model.news.NewsPagedList;

import kotlin.coroutines.Continuation;

import androidx.paging.PagedList;

public interface NewsDataSource {
    /**
     * pageSize sets the PagedList page size, and the boundary callback is told when loading
     * reaches the list's edges or finds no items.
     */
    LiveData<PagedList<News>> observeNews(int pageSize, PagedList.BoundaryCallback<News> callback);

    /**
     * Object is returned because a suspend function yields either its value or a suspension
     * marker; Kotlin callers see Result<NewsPagedList>.
     */
    Object getAllNews(
            Continuation<? super Result<NewsPagedList>> completion
    );

    boolean isNewsAvailable();

    Object refreshNewsPage(
            String cid,
            int page,
            Continuation<? super Result<NewsPagedList>> completion
    );

    Object loadNewsPage(
            String cid,
            int page,
            Continuation<? super Result<NewsPagedList>> completion
    );

    Object getLatestNews(
            Continuation<? super Result<NewsPagedList>> completion
    );

    Object fetchNews(
            String cid,
            Continuation<? super Result<NewsPagedList>> completion
    );

    /**
     * Plain and non-suspending, unlike the loaders around it, so it returns nothing to await.
     */
    void publishNewsPage(
            NewsPagedList newsPagedList
    );

    /**
     * Like getNewsDetails, it takes a cid and an nid; its Result carries Empty, so success brings
     * no data back.
     */
    Object reportNews(
            String cid,
            int nid,
            Continuation<? super Result<Empty>> completion
    );

    Object getNewsDetails(
            String cid,
            int nid,
            Continuation<? super Result<NewsDetails>> completion
    );
}
