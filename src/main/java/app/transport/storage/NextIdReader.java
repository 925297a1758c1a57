/*
 * Moves the given cursor one row forward and returns column 0 as a Long, or null when no row is
 * left. It does not close the cursor, so the caller keeps that job.
 */
package app.transport.storage;

import android.database.Cursor;

public final class NextIdReader implements AppPinViewItemBinding.Operation {
    public final static NextIdReader instance = new NextIdReader();

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        d8.b_2 encoding = AppPinViewItemBinding.ENCODING;
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }
}
