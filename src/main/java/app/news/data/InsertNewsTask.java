/*
 * Callable that writes one News through the DAO's UPDATE adapter inside a transaction, so that
 * NewsDaoImpl.updateMember can hand it to Room's coroutine executor.
 */
package app.news.data;

import com.evbevo.minor.tcc.model.news.News;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertNewsTask implements Callable<Unit> {
    public final NewsDaoImpl dao;
    public final News news;

    public InsertNewsTask(NewsDaoImpl dao, News news) {
        this.dao = dao;
        this.news = news;
    }

    @Override
    public Unit call() {
        dao.__db.assertNotMainThread();
        dao.__db.beginTransaction();

        try {
            dao.__updateAdapterOfNews.handle(news);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If handle throws, setTransactionSuccessful is skipped and this endTransaction rolls
            // the update back.
            dao.__db.endTransaction();
        }
    }
}
