/*
 * Runs a stored SQL statement against a SQLite database, then deletes every event row whose
 * num_attempts is 16 or more, and returns null. The kind chosen at construction decides how the
 * statement is checked for null and whether toString prints the SQL.
 */
package app.transport.storage;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class SqlStatementExecutor implements AppPinViewItemBinding.Operation {
    public String sql;
    public final int kind;

    public SqlStatementExecutor(final String name, int kind) {
        this.kind = kind;
        // Kinds 1 and 3 reject a null statement, the first through requireNonNull and the second
        // through the Kotlin parameter check; kind 4 and every other kind store it unchecked.
        switch (kind) {
            case 1:
                this.sql = Objects.requireNonNull(name);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(name, "name");
                this.sql = name;
                break;
            case 4:
                this.sql = name;
                break;
            default:
                this.sql = name;
                break;
        }
    }

    public SqlStatementExecutor() {
        kind = 2;
    }

    @Override
    public Object apply(Object obj) {
        String str = sql;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        d8.b_2 encoding = AppPinViewItemBinding.ENCODING;
        database.compileStatement(str).execute();
        // This purge runs on every call, after the caller's statement, whatever that statement
        // did.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public String toString() {
        // Only kinds 3 and 4 print the stored SQL; every other kind falls back to Object's default
        // text.
        switch (kind) {
            case 3:
            case 4: {
                return this.sql;
            }
            default:
                return super.toString();
        }
    }
}
