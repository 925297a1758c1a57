/*
 * Declares the product DAO's queries and builds two helpers on them. One helper clears the table
 * only when it has rows. The other appends a fetched page with positions that continue after every
 * row already stored. insertPage requires the instance to be a ProductDaoImpl, because it casts
 * this to reach insertProducts.
 */
package app.product.db;

import androidx.paging.DataSource;

import app.dao.BaseDao;

import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductPagedList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public abstract class ProductDaoBase implements BaseDao<Product> {

    public abstract int count();

    public abstract void deleteCategorized();

    public abstract void clearAll();

    public abstract int countInCategory(Integer num);

    public abstract boolean hasAny();

    public abstract boolean hasInCategory(Integer num);

    public abstract DataSource.Factory<Integer, Product> pageByCategory(Integer num);

    /**
     * Checks and then deletes, with no transaction of its own; ProductDaoImpl overrides this to
     * run both calls in one transaction.
     */
    public boolean clearIfAny() {
        if (hasAny()) {
            clearAll();
            return true;
        }
        return false;
    }

    public void insertPage(ProductPagedList pagedList, Integer categoryId) {
        Intrinsics.checkNotNullParameter(pagedList, "pagedList");
        // The offset is the total row count across all categories, not the count in categoryId.
        // For example, with 20 rows stored, a 5-item page gets indexes 20 to 24.
        int offset = count();
        List<Product> list = pagedList.getList();
        // A page whose list is null inserts nothing.
        if (list != null) {
            ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            int position = 0;
            for (Object item : list) {
                int nextPosition = position + 1;
                // guards against index overflow
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Product product = (Product) item;
                // Mutates the caller's Product objects in place, so the page list passed in also
                // carries the new index and category.
                product.setIndex(offset + position);
                product.setCategoryId(categoryId);
                products.add(product);
                position = nextPosition;
            }
            ((ProductDaoImpl) this).insertProducts(products);
        }
    }
}
