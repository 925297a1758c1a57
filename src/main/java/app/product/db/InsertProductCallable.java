/*
 * Runs one product update inside a Room transaction as a Callable, so ProductDaoImpl.updateMember
 * can hand it to Room's coroutine executor; it returns Unit once the transaction commits.
 */
package app.product.db;

import androidx.room.RoomDatabase;

import com.evbevo.minor.tcc.model.shop.product.Product;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertProductCallable implements Callable<Unit> {

    public final ProductDaoImpl dao;
    public final Product product;

    public InsertProductCallable(ProductDaoImpl dao, Product product) {
        this.dao = dao;
        this.product = product;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.database;
        // start a transaction
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Runs the UPDATE keyed on product_id; if no row has that id, zero rows change and no
            // error is raised.
            dao.updateAdapter.handle(product);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // update back.
            dao.database.endTransaction();
        }
    }

}
