/*
 * Turns rows of the `transaction` table into CreditTransaction objects for Room's limit/offset
 * paging. pagedByCardId creates one per data source and passes in its bound query and the DAO. The
 * DAO's converter fields decode the type, date and credit code columns.
 */
package app.credit.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;

import com.evbevo.minor.tcc.model.credit.CreditCode;
import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import com.evbevo.minor.tcc.model.credit.CreditTransactionType;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class CreditTransactionQuery extends LimitOffsetDataSource<CreditTransaction> {

	public final CreditTransactionDao dao;

	public CreditTransactionQuery(
			CreditTransactionDao dao,
			RoomDatabase database,
			RoomSQLiteQuery statement,
			boolean inTransaction,
			boolean computeCount,
			String... tables) {
		super(database, statement, inTransaction, computeCount, tables);
		this.dao = dao;
	}

	@Override
	public List<CreditTransaction> convertRows(Cursor cursor) {
		// Column positions are looked up by name once per cursor and reused for every row. A
		// missing column throws rather than being read from the wrong position.
		final int indexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
		final int memberIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
		final int cardIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_id");
		final int transactionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_id");
		final int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_name");
		final int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
		final int dateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_date");
		final int codeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_code");
		final int amountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_amount");
		final int creditNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_name");

		// Sized to the cursor's row count, which for this source is one loaded page.
		final List<CreditTransaction> result = new ArrayList<>(cursor.getCount());
		while (cursor.moveToNext()) {
			final Integer newIndex;
			// Each nullable column is tested with isNull first, because getInt and the other
			// cursor getters do not return null for a NULL column.
			if (cursor.isNull(indexColumnIndex)) {
				newIndex = null;
			} else {
				newIndex = cursor.getInt(indexColumnIndex);
			}
			final Integer newMemberId;
			if (cursor.isNull(memberIdColumnIndex)) {
				newMemberId = null;
			} else {
				newMemberId = cursor.getInt(memberIdColumnIndex);
			}
			final String newCardId;
			if (cursor.isNull(cardIdColumnIndex)) {
				newCardId = null;
			} else {
				newCardId = cursor.getString(cardIdColumnIndex);
			}
			final Long newId;
			if (cursor.isNull(transactionIdColumnIndex)) {
				newId = null;
			} else {
				newId = cursor.getLong(transactionIdColumnIndex);
			}
			final String newName;
			if (cursor.isNull(nameColumnIndex)) {
				newName = null;
			} else {
				newName = cursor.getString(nameColumnIndex);
			}
			final String tmpType;
			if (cursor.isNull(typeColumnIndex)) {
				tmpType = null;
			} else {
				tmpType = cursor.getString(typeColumnIndex);
			}
			// A NULL type stays null. Otherwise the stored string is mapped back through
			// CreditTransactionType.Companion.from.
			final CreditTransactionType newType = tmpType == null ? null : CreditTransactionType.Companion.from(tmpType);
			final String tmpDate;
			if (cursor.isNull(dateColumnIndex)) {
				tmpDate = null;
			} else {
				tmpDate = cursor.getString(dateColumnIndex);
			}
			// Unlike the type, the date and code are passed to the DAO's converters even when
			// NULL, so those converters decide what a NULL column becomes.
			final LocalDateTime newDate = dao.dateConverter.calendarDateFromString(tmpDate);
			final String tmpCode;
			if (cursor.isNull(codeColumnIndex)) {
				tmpCode = null;
			} else {
				tmpCode = cursor.getString(codeColumnIndex);
			}
			final CreditCode newCode = dao.converters.parseCreditCode(tmpCode);
			final Float newAmount;
			if (cursor.isNull(amountColumnIndex)) {
				newAmount = null;
			} else {
				// The DAO stores the amount as REAL, but it is read here as a float, so values
				// come back with float precision.
				newAmount = cursor.getFloat(amountColumnIndex);
			}
			final String newCreditName;
			if (cursor.isNull(creditNameColumnIndex)) {
				newCreditName = null;
			} else {
				newCreditName = cursor.getString(creditNameColumnIndex);
			}
			// Constructor arguments follow the table's column order, the same order the DAO's
			// adapters bind.
			final CreditTransaction item = new CreditTransaction(newIndex, newMemberId, newCardId, newId, newName, newType, newDate, newCode, newAmount, newCreditName);
			result.add(item);
		}
		return result;
	}
}
