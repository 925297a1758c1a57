/*
 * Implements CardDao over a RoomDatabase. Writes map a Card onto the table's thirteen columns
 * through bindCard, and reads rebuild cards column by column through readCard. Each write
 * statement is built once in the constructor and reused. Blocking calls check that they are not
 * inside a suspending transaction and run their writes in a transaction of their own. The two
 * observe methods hand a query to CoroutinesRoom.createFlow, which runs it again on each change to
 * the card table, and deleteCard is a suspend call through CoroutinesRoom.execute.
 */
package app.card.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.CardStatus;
import com.evbevo.minor.tcc.model.card.CardSystemCategory;
import com.evbevo.minor.tcc.model.credit.Credit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.credit.convert.CreditMoshiConverter;
import converter.DateConverter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CardDao (in the form room-compiler generates). The card's credit is
 * embedded with the prefix card_; enums are stored by name.
 */
public final class CardDaoImpl extends CardDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Card> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Card> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<Card> updateAdapter;
    public final SharedSQLiteStatement toggleHiddenStatement;
    public final SharedSQLiteStatement updateNameStatement;
    public final SharedSQLiteStatement updateAmountStatement;
    /**
     * bindCard and readCard share these converters, so a date or credit code written by one is
     * read back by the other in the same form.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final CreditMoshiConverter creditConverter = new CreditMoshiConverter(0);

    public CardDaoImpl(RoomDatabase database) {
        this.database = database;
        // With INSERT OR REPLACE, a row that clashes on a key is replaced by the new card instead
        // of raising a conflict.
        this.insertAdapter = new EntityInsertionAdapter<Card>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `card` (`index`,`session_id`,`card_no`,`card_token`,`card_name`,`card_image`,`card_status`,`is_card_hidden`,`card_sys_category`,`latest_selected_time`,`card_credit_code`,`card_credit_amount`,`card_credit_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                bindCard(stmt, value);
            }
        };
        // Rows are found by card_no alone, so only the card's number matters to a delete.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Card>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `card` WHERE `card_no` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                stmt.bindString(1, value.getNumber());
            }
        };
        // UPDATE OR ABORT stops the statement on a constraint clash; every column is rewritten
        // from the Card, so callers pass whole cards, not partial ones.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Card>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `card` SET `index` = ?,`session_id` = ?,`card_no` = ?,`card_token` = ?,`card_name` = ?,`card_image` = ?,`card_status` = ?,`is_card_hidden` = ?,`card_sys_category` = ?,`latest_selected_time` = ?,`card_credit_code` = ?,`card_credit_amount` = ?,`card_credit_name` = ? WHERE `card_no` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                bindCard(stmt, value);
                // Placeholder 14 is the WHERE card_no; binding the same number as column 3 keeps
                // the row's key unchanged.
                stmt.bindString(14, value.getNumber());
            }
        };
        // Shared statements are compiled once and handed out by acquire; execute releases each one
        // after use so the next call can take it again.
        this.toggleHiddenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE card SET is_card_hidden = NOT is_card_hidden WHERE card_no = ?";
            }
        };
        this.updateNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE card SET card_name = ? WHERE card_no = ?";
            }
        };
        this.updateAmountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE card SET card_credit_amount = ? WHERE card_no = ?";
            }
        };
    }

    /**
     * Binds placeholders 1 to 13 in the column order of the insert and update queries, so those
     * queries and this method must change together. Nulls bind as SQL NULL, the hidden flag
     * becomes 1 or 0, and enums go by name. A card without credit leaves all three credit columns
     * NULL; for example, hidden true with no credit binds 8 to 1 and 11, 12 and 13 to NULL.
     */
    private void bindCard(SupportSQLiteStatement stmt, Card value) {
        bindLong(stmt, 1, value.getIndex());
        bindLong(stmt, 2, value.getSessionId());
        // Bound directly, since the delete and update statements find rows by this value.
        stmt.bindString(3, value.getNumber());
        bindString(stmt, 4, value.getToken());
        bindString(stmt, 5, value.getName());
        bindString(stmt, 6, value.getImage());
        bindString(stmt, 7, value.getStatus() == null ? null : value.getStatus().name());
        if (value.isHidden() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.isHidden() ? 1 : 0);
        }
        bindString(stmt, 9, value.getSystemCategory() == null ? null : value.getSystemCategory().name());
        bindString(stmt, 10, dateConverter.fromDateTime(value.getLatestSelectedTime()));
        final Credit credit = value.getCredit();
        bindString(stmt, 11, credit == null ? null : creditConverter.codeToString(credit.getCreditCode()));
        if (credit == null || credit.getCreditAmount() == null) {
            stmt.bindNull(12);
        } else {
            // The float amount is stored as a double; readCard reads it back with getFloat.
            stmt.bindDouble(12, credit.getCreditAmount());
        }
        bindString(stmt, 13, credit == null ? null : credit.getCreditName());
    }

    /**
     * A null Integer becomes SQL NULL; any other value is bound widened to long.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Rebuilds one Card from the cursor's current row. Columns are looked up by name, so the
     * column order of SELECT * does not matter, but a column that is missing throws.
     */
    private Card readCard(Cursor cursor) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int sessionId = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
        final int hidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_card_hidden");
        final int status = CursorUtil.getColumnIndexOrThrow(cursor, "card_status");
        final int category = CursorUtil.getColumnIndexOrThrow(cursor, "card_sys_category");
        final int creditCode = CursorUtil.getColumnIndexOrThrow(cursor, "card_credit_code");
        final int creditAmount = CursorUtil.getColumnIndexOrThrow(cursor, "card_credit_amount");
        final int creditName = CursorUtil.getColumnIndexOrThrow(cursor, "card_credit_name");
        Credit credit = null;
        // A Credit is built when any of its three columns holds a value and is left null only when
        // all three are NULL. For example, a row with only an amount of 5.0 gets a Credit with
        // amount 5.0, a null name, and its code converted from null.
        if (!cursor.isNull(creditCode) || !cursor.isNull(creditAmount) || !cursor.isNull(creditName)) {
            credit = new Credit(creditConverter.parseCreditCode(cursor.getString(creditCode)),
                    cursor.isNull(creditAmount) ? null : cursor.getFloat(creditAmount),
                    cursor.getString(creditName));
        }
        // Nullable numbers, the flag and the enums come back null for NULL columns. Status and
        // category go through valueOf, which throws IllegalArgumentException for a stored name
        // that matches no constant.
        return new Card(
                cursor.isNull(index) ? null : cursor.getInt(index),
                cursor.isNull(sessionId) ? null : cursor.getInt(sessionId),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "card_no")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "card_token")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "card_name")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "card_image")),
                cursor.isNull(status) ? null : CardStatus.valueOf(cursor.getString(status)),
                cursor.isNull(hidden) ? null : cursor.getInt(hidden) != 0,
                cursor.isNull(category) ? null : CardSystemCategory.valueOf(cursor.getString(category)),
                credit,
                dateConverter.toDateTime(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "latest_selected_time"))));
    }

    /**
     * Maps every row and closes the cursor even when a read throws. Releasing the query is left to
     * the caller, because the observe flows keep theirs for later runs.
     */
    private List<Card> readCards(RoomSQLiteQuery query) {
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final List<Card> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readCard(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean hasCards() {
        // LIMIT 1 stops at the first row; an empty table gives no row, so moveToFirst is false and
        // the result is false.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT 1 FROM card LIMIT 1", 0);
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws if it is.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            // Released only after the cursor is closed, which returns the query object to Room's
            // pool.
            query.release();
        }
    }

    @Override
    public List<Card> getAllCards() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM card ORDER BY `index`", 0);
        database.assertNotSuspendingTransaction();
        try {
            return readCards(query);
        } finally {
            query.release();
        }
    }

    @Override
    public Flow<List<Card>> observeAllCards() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM card ORDER BY `index`", 0);
        // The query stays bound for the flow's whole life because each change to the card table
        // runs call again; it is released only in finalize, when the callable is collected.
        return CoroutinesRoom.createFlow(database, false, new String[]{"card"}, new Callable<List<Card>>() {
            @Override
            public List<Card> call() {
                return readCards(query);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flow<Card> getCardByNumber(String cardNo) {
        // The number is bound once here and reused by every later run of the flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM card WHERE card_no = ?", 1);
        query.bindString(1, cardNo);
        return CoroutinesRoom.createFlow(database, false, new String[]{"card"}, new Callable<Card>() {
            @Override
            public Card call() {
                final List<Card> cards = readCards(query);
                // No match emits null instead of throwing; with several matches only the first row
                // is used.
                return cards.isEmpty() ? null : cards.get(0);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List<String> getCardNumbers() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT card_no FROM card ORDER BY `index`", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is card_no, the query's only column.
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(List<Card> cards) {
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so when any insert throws, endTransaction runs
        // without success set and none of the cards are written.
        database.beginTransaction();
        try {
            insertAdapter.insert(cards);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateCards(List<Card> cards) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each card is updated by its number; a card with no matching row changes nothing and
            // raises no error.
            updateAdapter.handleMultiple(cards);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void toggleCardHidden(String cardNo) {
        // Acquire, bind, then execute; execute hands the statement back, so that is its last use
        // here.
        final SupportSQLiteStatement stmt = toggleHiddenStatement.acquire();
        stmt.bindString(1, cardNo);
        execute(toggleHiddenStatement, stmt);
    }

    @Override
    public void updateCardName(String cardNo, String name) {
        final SupportSQLiteStatement stmt = updateNameStatement.acquire();
        // The name is placeholder 1 and the number placeholder 2, matching the SET and WHERE order
        // of the query.
        stmt.bindString(1, name);
        stmt.bindString(2, cardNo);
        execute(updateNameStatement, stmt);
    }

    @Override
    public void updateCreditAmount(String cardNo, float amount) {
        final SupportSQLiteStatement stmt = updateAmountStatement.acquire();
        // Bound as a double; for example, 12.5f is stored as 12.5.
        stmt.bindDouble(1, amount);
        stmt.bindString(2, cardNo);
        execute(updateAmountStatement, stmt);
    }

    /**
     * Runs one shared statement in its own transaction and releases it in finally, so it goes back
     * for reuse even when the update throws.
     */
    private void execute(SharedSQLiteStatement shared, SupportSQLiteStatement stmt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(stmt);
        }
    }

    @Override
    public Object deleteCard(final Card card, Continuation<? super Integer> continuation) {
        // As the Java form of a suspend function, this returns either the result or a suspension
        // marker. Passing true runs the callable as a transaction, and the count it returns is the
        // number of rows deleted, 0 when no card had that number.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.beginTransaction();
                try {
                    final int count = deleteAdapter.handle(card);
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
