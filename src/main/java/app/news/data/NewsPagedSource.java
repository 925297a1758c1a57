/*
 * Base for the news DAO: it declares the table queries and builds two compound operations on them.
 * One clears the table only when it has rows. The other stores a page with indices that continue
 * after the rows already saved. NewsDaoImpl runs both compound operations inside a transaction.
 */
package app.news.data;

import androidx.paging.DataSource;

import app.dao.BaseDao;

import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.news.NewsPagedList;
import com.evbevo.minor.tcc.model.news.NewsTag;

import java.util.List;

public abstract class NewsPagedSource implements BaseDao<News> {

    public abstract boolean hasNews();

    public abstract int count();

    public abstract DataSource.Factory<Integer, News> loadPagedByTag(NewsTag tag);

    public abstract void deleteAll();

    public boolean clearIfNotEmpty() {
        if (hasNews()) {
            deleteAll();
            return true;
        }

        return false;
    }

    public void insertPage(NewsPagedList pagedList) {
        int offset = count();
        int index = 0;

        List<News> list = pagedList.getList();

        if (list != null) {
            // continue numbering after the rows already stored
            for (News news : list) {
                // For example, with 20 rows stored, a page of three items gets indices 20, 21 and
                // 22.
                news.setIndex(index++ + offset);
            }

            // insertAll is only declared on the implementation
            ((NewsDaoImpl) this).insertAll(list);
        }
    }
}
