/*
 * Room implementation of PerkDao for the perk table. Two statement adapters write a Perk through
 * the shared ListConverter. The insert adapter binds eight columns; the update adapter binds the
 * same eight plus the perk id that its WHERE clause matches. updateMember hands a PerkInsertTask
 * to CoroutinesRoom.execute, and that task applies updateAdapter inside a transaction.
 * observeAllPerks builds a Flow that re-runs a SELECT ordered by index whenever the perk table
 * changes and maps each row back to a Perk.
 */
package app.perk.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evbevo.minor.tcc.model.perk.Perk;
import com.evbevo.minor.tcc.model.perk.PerkType;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.perk.ListConverter;

public final class PerkDaoImpl extends PerkDao {

    /**
     * Also read by PerkInsertTask for its thread check and transaction.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR IGNORE skips, without error, a row that would break a uniqueness constraint.
     */
    public final EntityInsertionAdapter<Perk> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Perk> updateAdapter;
    /**
     * Turns a PerkType into the string stored in perk_type.
     */
    public final ListConverter converters = new ListConverter();

    public PerkDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.insertAdapter = new EntityInsertionAdapter<Perk>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Perk perk) {
                // Index and uid are boxed and may be null; null goes into the column as SQL NULL.
                if (perk.getIndex() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, perk.getIndex().intValue());
                }

                if (perk.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, perk.getUid().longValue());
                }

                // The id is a primitive, so it is bound directly with no null case.
                statement.bindLong(3, perk.getId());
                final String _tmp;
                // A null converter result is stored as NULL.
                _tmp = converters.fromPerkType(perk.getType());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }

                final int _tmp_1;
                // The flag is stored as 1 or 0; the read path treats any nonzero value as true.
                _tmp_1 = perk.getHasAction() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                if (perk.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, perk.getTitle());
                }

                if (perk.getDetail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, perk.getDetail());
                }

                if (perk.getImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, perk.getImage());
                }

            }

            @Override
            public String createQuery() {
                // bind fills the placeholders in this column order, 1 to 8.
                return "INSERT OR IGNORE INTO `perk` (`index`,`uid`,`perk_id`,`perk_type`,`perk_has_action`,`perk_title`,`perk_detail`,`perk_image`) VALUES (?,?,?,?,?,?,?,?)";
            }

        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Perk>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Perk perk) {
                // Slots 1 to 8 are bound exactly as in the insert adapter, so the SET list keeps
                // the same order.
                if (perk.getIndex() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, perk.getIndex().intValue());
                }

                if (perk.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, perk.getUid().longValue());
                }

                statement.bindLong(3, perk.getId());
                final String _tmp;
                _tmp = converters.fromPerkType(perk.getType());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }

                final int _tmp_1;
                _tmp_1 = perk.getHasAction() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                if (perk.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, perk.getTitle());
                }

                if (perk.getDetail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, perk.getDetail());
                }

                if (perk.getImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, perk.getImage());
                }

                // The WHERE clause matches on the perk id.
                statement.bindLong(9, perk.getId());
            }

            @Override
            public String createQuery() {
                // UPDATE OR ABORT changes only the row whose perk_id matches. A perk with no
                // stored row updates nothing and is not inserted, and a constraint violation
                // aborts the statement.
                return "UPDATE OR ABORT `perk` SET `index` = ?,`uid` = ?,`perk_id` = ?,`perk_type` = ?,`perk_has_action` = ?,`perk_title` = ?,`perk_detail` = ?,`perk_image` = ? WHERE `perk_id` = ?";
            }

        };
        new AtomicBoolean(false);
    }

    @Override
    public Object updateMember(final Perk data, Continuation continuation) {
        // With the true flag, CoroutinesRoom.execute runs the task on Room's transaction
        // dispatcher and suspends until it returns Unit.
        return CoroutinesRoom.execute(this.database, true, new PerkInsertTask(this, data), continuation);
    }

    @Override
    public Flow<List<Perk>> observeAllPerks() {
        // An ascending ORDER BY in SQLite puts rows with a NULL index first.
        final String _sql = "SELECT * FROM perk ORDER BY `index`";
        // The query takes no arguments; the same statement object serves every re-run of the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // The table list makes Room re-run this Callable after writes to perk, so collectors get a
        // fresh list each time; false means the read runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"perk"}, new Callable<List<Perk>>() {
            @Override
            public List<Perk> call() {
                Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run; a missing column throws
                    // instead of reading the wrong one.
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "perk_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "perk_type");
                    final int _cursorIndexOfHasAction = CursorUtil.getColumnIndexOrThrow(_cursor, "perk_has_action");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "perk_title");
                    final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "perk_detail");
                    final int _cursorIndexOfPerkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "perk_image");
                    // Sized from the row count so the list does not need to regrow.
                    final List<Perk> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final Perk _item;
                        final Integer _tmpIndex;

                        if (_cursor.isNull(_cursorIndexOfIndex)) {
                            _tmpIndex = null;
                        } else {
                            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        }

                        final Long _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        }

                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTypeInt;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpTypeInt = null;
                        } else {
                            _tmpTypeInt = _cursor.getString(_cursorIndexOfType);
                        }

                        Objects.requireNonNull(converters);
                        // The perk type is stored by its string form.
                        final PerkType _tmpType;
                        _tmpType = _tmpTypeInt == null ? null : PerkType.Companion.from(_tmpTypeInt);
                        final boolean _tmpHasAction;
                        // Nonzero means true: 1 gives true, 0 gives false.
                        _tmpHasAction = _cursor.getInt(_cursorIndexOfHasAction) != 0;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        final String _tmpDetail;

                        if (_cursor.isNull(_cursorIndexOfDetail)) {
                            _tmpDetail = null;
                        } else {
                            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                        }

                        final String _tmpPerkImage;

                        if (_cursor.isNull(_cursorIndexOfPerkImage)) {
                            _tmpPerkImage = null;
                        } else {
                            _tmpPerkImage = _cursor.getString(_cursorIndexOfPerkImage);
                        }

                        // Arguments follow the same column order that the adapters bind.
                        _item = new Perk(_tmpIndex, _tmpUid, _tmpId, _tmpType, _tmpHasAction, _tmpTitle, _tmpDetail, _tmpPerkImage);

                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // Closed in finally, so a failure while mapping a row still frees the cursor.
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is finalized, since the flow may
            // run it again at any time until then.
            @Override
            public void finalize() {
                _statement.release();
            }

        });
    }
}
