/*
 * Turns each page of coupon rows loaded by Room's limit/offset paging into Coupon objects, for the
 * source that CouponDaoImpl.pagingByType creates. Decoding matches observeByType in that class:
 * columns are found by name and nullable columns are checked before reading. Dates and enums are
 * rebuilt through the owner DAO's converter and companion lookups, and is_used becomes a nullable
 * Boolean.
 */
package coupon;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import org.threeten.bp.LocalDateTime;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.coupon.CouponStatus;
import com.evbevo.minor.tcc.model.coupon.CouponType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only row decoding is defined here; counting, the paged query and invalidation on the listed
 * tables come from LimitOffsetDataSource.
 */
public class CouponPagingSource extends LimitOffsetDataSource<Coupon> {
    /**
     * The DAO that created this source; only its dateConverter and typeConverter are read.
     */
    public final CouponDaoImpl owner;

    /**
     * The flags and table names are passed straight to LimitOffsetDataSource; pagingByType passes
     * only the coupon table.
     */
    public CouponPagingSource(CouponDaoImpl owner, RoomDatabase db, RoomSQLiteQuery sqLiteQuery, boolean inTransaction, boolean isLimitQuery, String... tables) {
        super(db, sqLiteQuery, inTransaction, isLimitQuery, tables);
        this.owner = owner;
    }

    @Override
    public List<Coupon> convertRows(Cursor cursor) {
        // Indexes are resolved once per page rather than per row; a renamed column throws here.
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_id");
        final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_product_title");
        final int _cursorIndexOfActiveEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "active_end_date");
        final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(cursor, "used_date");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_type");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_status");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_image");
        final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(cursor, "is_used");
        final List<Coupon> _result = new ArrayList<Coupon>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Coupon _item;
            final Integer _tmpIndex;
            // NULL is checked first because getInt would turn a missing value into a number
            // instead of null.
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
            final String _tmpProductTitle;
            if (cursor.isNull(_cursorIndexOfProductTitle)) {
                _tmpProductTitle = null;
            } else {
                _tmpProductTitle = cursor.getString(_cursorIndexOfProductTitle);
            }
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfActiveEndDate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfActiveEndDate);
            }
            // Null strings go to the converter too, which decides what an empty date column
            // becomes.
            final LocalDateTime _tmpActiveEndDate = owner.dateConverter.stringToDate(_tmp);
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfUsedDate)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUsedDate);
            }
            final LocalDateTime _tmpUsedDate = owner.dateConverter.stringToDate(_tmp_1);
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfType)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfType);
            }
            // The converter is only null-checked. The enum is rebuilt by
            // CouponType.Companion.from, and a NULL column gives a null type.
            Objects.requireNonNull(owner.typeConverter);
            final CouponType _tmpType = (_tmp_2 == null) ? null : CouponType.Companion.from(_tmp_2);

            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfStatus);
            }
            Objects.requireNonNull(owner.typeConverter);
            final CouponStatus _tmpStatus = (_tmp_3 == null) ? null : CouponStatus.Companion.from(_tmp_3);

            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final Boolean _tmpIsUsed;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsUsed)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsUsed);
            }
            // Mirrors the write side: any nonzero value is true, 0 is false, and NULL stays null.
            if (_tmp_4 == null) {
                _tmpIsUsed = null;
            } else {
                final boolean _tmp_5;
                _tmp_5 = _tmp_4.intValue() != 0;
                _tmpIsUsed = _tmp_5;
            }
            // Argument order matches the ten-column order used by the DAO's adapters.
            _item = new Coupon(_tmpIndex,_tmpMemberId,_tmpId,_tmpProductTitle,_tmpActiveEndDate,_tmpUsedDate,_tmpType,_tmpStatus,_tmpImage,_tmpIsUsed);
            _result.add(_item);
        }
        return _result;
    }
}
