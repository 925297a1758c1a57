/*
 * Turns rows of the product table into Product objects for a paged list. Room's
 * LimitOffsetDataSource runs the bound query one page at a time using LIMIT and OFFSET, and this
 * class maps each page's cursor. The owning ProductDaoImpl supplies the credit-code converter, and
 * readers are created through the factory returned by its pageByCategory.
 */
package app.product.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evbevo.minor.tcc.model.credit.CreditCode;
import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductPriceTag;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductCursorReader extends LimitOffsetDataSource<Product> {
    /**
     * Read only for its converter, which turns the stored credit code string back into a
     * CreditCode.
     */
    private final ProductDaoImpl owner;

    public ProductCursorReader(ProductDaoImpl owner, RoomDatabase db,
                        RoomSQLiteQuery query, boolean inTransaction, boolean registerObserver, String... tables) {
        // The listed tables are the ones Room watches; with registerObserver true, a change to
        // them invalidates this source.
        super(db, query, inTransaction, registerObserver, tables);
        this.owner = owner;
    }

    @Override
    public List<Product> convertRows(Cursor cursor) {
        // Columns are located by name once per page, so the SELECT may return them in any order; a
        // missing column throws before any row is read.
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "product_image");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "product_title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "product_description");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
        final int _cursorIndexOfCreditCode = CursorUtil.getColumnIndexOrThrow(cursor, "product_credit_code");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "product_price");
        final int _cursorIndexOfCreditName = CursorUtil.getColumnIndexOrThrow(cursor, "product_credit_name");
        // Sized to the row count of this page's cursor.
        final List<Product> _result = new ArrayList<Product>(cursor.getCount());
        // Reads forward from the cursor's current position, producing one Product per row.
        while (cursor.moveToNext()) {
            final Product _item;
            final Integer _tmpIndex;
            // Each nullable column is read into a boxed value, so SQL NULL becomes Java null
            // rather than 0 or an empty string.
            if (cursor.isNull(_cursorIndexOfIndex)) {
                _tmpIndex = null;
            } else {
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpMemberId;
            if (cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null;
            } else {
                _tmpMemberId = cursor.getInt(_cursorIndexOfMemberId);
            }
            final Integer _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTitle;
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpCategoryId;
            if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
            } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            }
            final ProductPriceTag _tmpPriceTag;
            // A price tag is built if any of its three columns is non-null, and the result is null
            // only when all three are NULL. The insert adapters write NULL to all three for a
            // product without a tag, so that case round-trips. For example, code NULL, price 9.5
            // and name NULL still give a tag holding a null code, 9.5f and a null name.
            if (!(cursor.isNull(_cursorIndexOfCreditCode) && cursor.isNull(_cursorIndexOfPrice) && cursor.isNull(_cursorIndexOfCreditName))) {
                final CreditCode _tmpCreditCode;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfCreditCode)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfCreditCode);
                }
                // The converter is called even for a null stored code, so it decides what a
                // missing code becomes.
                _tmpCreditCode = owner.converter.parseCreditCode(_tmp);
                final Float _tmpPrice;
                if (cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    // Read back as float, which matches the Float that the adapters widen to
                    // double when they bind it.
                    _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
                }
                final String _tmpCreditName;
                if (cursor.isNull(_cursorIndexOfCreditName)) {
                    _tmpCreditName = null;
                } else {
                    _tmpCreditName = cursor.getString(_cursorIndexOfCreditName);
                }
                _tmpPriceTag = new ProductPriceTag(_tmpCreditCode, _tmpPrice, _tmpCreditName);
            } else {
                _tmpPriceTag = null;
            }
            // Argument order follows the product table's column order used by the INSERT
            // statements.
            _item = new Product(_tmpIndex, _tmpMemberId, _tmpId, _tmpImage, _tmpTitle, _tmpDescription, _tmpCategoryId, _tmpPriceTag);
            _result.add(_item);
        }
        return _result;
    }
}
