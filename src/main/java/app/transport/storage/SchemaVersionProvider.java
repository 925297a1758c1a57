package app.transport.storage;

import java.util.List;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class SchemaVersionProvider implements Factory {
    public final static class SchemaVersionHolder {
        /**
         * Holder idiom: the instance is created when SchemaVersionHolder is first loaded.
         */
        public final static SchemaVersionProvider instance = new SchemaVersionProvider();
    }

    // Reads the migrations list, which loads the schema class, then returns the schema version.
    @Override
    public Object get() {
        List<DatabaseSchema.Migration> list = DatabaseSchema.MIGRATIONS;
        return 4;
    }
}
