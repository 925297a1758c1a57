/*
 * Room migrations that take the schema from version 1 to 2 and from 2 to 3.
 */
package db.migration;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {

    /**
     * SQLite cannot add a foreign key to an existing table, so news is rebuilt. A new table with
     * session_id, news_tags and a cascade link to session is created, rows are copied, the old
     * table is dropped and the new one is renamed in its place.
     */
    public static final Migration newsTableMigration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE news_new (`index` INTEGER, session_id INTEGER, news_id INTEGER, news_image TEXT, active_start_date TEXT, forward_link_display TEXT, news_title TEXT, news_content TEXT, news_type TEXT, news_tags TEXT, product_id INTEGER, PRIMARY KEY(news_id), FOREIGN KEY(session_id) REFERENCES session(id) ON UPDATE NO ACTION ON DELETE CASCADE)");
            // session_id and news_tags are left out of the copy, so migrated rows get NULL in
            // both. A NULL session_id skips the foreign key check, so deleting a session never
            // cascades to these rows. Old rows sharing a news_id break the new primary key and
            // make this insert fail.
            database.execSQL("INSERT INTO news_new(`index`, news_id, news_image, active_start_date, forward_link_display, news_title, news_content, news_type, product_id) SELECT `index`, news_id, news_image, active_start_date, forward_link_display, news_title, news_content, news_type, product_id FROM news");
            database.execSQL("DROP TABLE news");
            database.execSQL("ALTER TABLE news_new RENAME TO news");
        }
    };

    public static final Migration perkTableMigration = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Version 3 only adds the perk table. IF NOT EXISTS leaves an existing perk table as
            // it is, and deleting a member deletes their perks.
            database.execSQL("CREATE TABLE IF NOT EXISTS perk (`index` INTEGER, uid INTEGER, perk_id INTEGER NOT NULL, perk_has_action INTEGER NOT NULL, perk_title TEXT, perk_detail TEXT, perk_image TEXT, perk_type TEXT, PRIMARY KEY(perk_id), FOREIGN KEY(uid) REFERENCES member(uid) ON UPDATE NO ACTION ON DELETE CASCADE)");
        }
    };
}
