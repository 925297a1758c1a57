/*
 * Loads each distinct transport context that still has at least one event row, and rebuilds each
 * one as a TransportContext. The builder is filled from the backend_name and priority columns. The
 * extras column is optional Base64 text, which is decoded to bytes and set directly on the
 * AutoValue builder. The result is a new list, empty when no event references any context.
 */
package app.transport.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

public final class TransportContextsReader implements AppPinViewItemBinding.Operation {
    public final static TransportContextsReader instance = new TransportContextsReader();

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        d8.b_2 encoding = AppPinViewItemBinding.ENCODING;
        // The comma join with the WHERE clause behaves as an inner join, so contexts without
        // events are left out. distinct turns a context shared by many events into one row.
        Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                com.google.android.datatransport.runtime.TransportContext.Builder builder = com.google.android.datatransport.runtime.TransportContext.builder();
                builder.b(rawQuery.getString(1));
                builder.c(o8.a_2.b(rawQuery.getInt(2)));
                String string = rawQuery.getString(3);
                // A null extras column stays null instead of being decoded; flag 0 is
                // Base64.DEFAULT.
                byte[] blob = string == null ? null : Base64.decode(string, 0);
                // This cast needs the builder to be the AutoValue implementation, because the
                // decoded bytes are assigned straight to its field.
                com.google.android.datatransport.runtime.AutoValue_TransportContext.Builder b = (com.google.android.datatransport.runtime.AutoValue_TransportContext.Builder) builder;
                b.b = blob;
                arrayList.add(b.a());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }
}
