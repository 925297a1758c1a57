/*
 * Defines the app's Room database: the ten SQLite tables it owns, how they are created, dropped,
 * validated and cleared, and one accessor per data-access object. When the file opens,
 * RoomOpenHelper drives the nested delegate: createAllTables runs on a new file, then onCreate
 * callbacks, then onValidateSchema compares each live table with the expected layout, and finally
 * onOpen records the handle and starts invalidation tracking. The invalidation tracker,
 * createAllTables, dropAllTables, clearAllTables and the validation all name the same ten tables,
 * so those lists must be kept in step. DAO objects are created lazily, cached in volatile fields
 * and built with this database instance.
 */
package com.evbevo.minor.tcc.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.card.db.CardDao;
import app.card.db.CardDaoImpl;
import app.credit.storage.CreditCache;
import app.credit.storage.CreditTransactionDao;
import app.dao2.MemberPerkDao;
import app.dao2.MemberRewards;
import app.news.data.NewsDaoImpl;
import app.news.data.NewsPagedSource;
import app.notification.db.NotificationDao;
import app.notification.db.NotificationPagingSource;
import app.perk.data.PerkDao;
import app.perk.data.PerkDaoImpl;
import app.product.db.ProductDaoBase;
import app.product.db.ProductDaoImpl;
import otpdb.OtpDao;
import otpdb.OtpDaoImpl;
import coupon.CouponDaoBase;
import coupon.CouponDaoImpl;
import session.db.SessionDao;
import session.db.SessionDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: each DAO accessor returns a single cached object per database instance,
 * and the schema rules live in the anonymous delegate inside createOpenHelper.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO for the session table; null until the first getSessionDao call. It is volatile so
     * that a thread reading it outside the lock sees a fully built object, which the
     * double-checked getters below depend on.
     */
    public volatile SessionDao sessionDao;

    /**
     * Holds a MemberPerkDao once getMemberRewards has run; the field type and the implementation
     * class have different names, so trace it through the getter.
     */
    public volatile MemberRewards memberRewards;

    public volatile CardDao cardDao;

    /**
     * Holds the NewsDaoImpl built by getNewsPagedSource.
     */
    public volatile NewsPagedSource newsPagedSource;

    public volatile ProductDaoBase productDao;

    public volatile CouponDaoBase couponDao;

    /**
     * Holds the CreditTransactionDao built by getCreditCache.
     */
    public volatile CreditCache creditCache;

    /**
     * Holds the NotificationDao built by getNotificationPagingSource.
     */
    public volatile NotificationPagingSource notificationSource;

    public volatile OtpDao otpDao;

    public volatile PerkDao perkDao;

    /**
     * Builds the tracker that turns writes to the listed tables into change notifications for
     * observers. Only the tables named here are tracked, so a new table must be added here as well
     * as in createAllTables.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty because no table here has a shadow table, so no name needs remapping.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because the database declares no views; a view would map to the tables it reads
        // from.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The ten tracked table names, matching the CREATE TABLE statements one for one.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "session","member","card","news","product","coupon","transaction","notification","otp_mobile_mapping","perk");
    }

    /**
     * Wraps the schema delegate in a RoomOpenHelper and hands it to the configured SQLite helper
     * factory; the file itself is opened later, when the returned helper is first asked for a
     * database.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 passed to the delegate is the schema version, which RoomOpenHelper compares with
        // the version stored in the file to choose between create, migrate and drop-and-recreate.
        // The two hash strings after the delegate are the identity hash and a legacy hash, checked
        // against room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Runs once on a new database file. Each statement uses IF NOT EXISTS, so tables
            // already present are skipped. Parent tables come first: member references session,
            // and product, coupon, transaction and perk reference member.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Root table: every foreign key in the schema ends at session, either directly or
                // through member. Because the id uses AUTOINCREMENT, SQLite never reuses the id of
                // a deleted row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `group_token` TEXT, `is_biometric_enabled` INTEGER NOT NULL)");
                // uid is both the primary key and a foreign key to session.id, so each member row
                // shares its id with one session row and a session can have at most one member. By
                // the declared ON DELETE CASCADE rule, a deleted session takes its member row with
                // it, and that in turn takes its product, coupon, transaction and perk rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `credits` TEXT, `has_inbox` INTEGER, `is_renew_terms` INTEGER, `is_renew_policy` INTEGER, `allow_notification` INTEGER, `server_time` TEXT, `acc_first_name` TEXT, `acc_last_name` TEXT, `acc_expire_date` TEXT, `acc_gender` TEXT, `acc_birth_date` TEXT, `acc_email` TEXT, `acc_type` TEXT, `acc_level` INTEGER, `acc_level_remain_tier` REAL, `acc_type_next` TEXT, `acc_level_next` INTEGER, `acc_level_next_spending` REAL, `consent_notification` INTEGER, `consent_post` INTEGER, `consent_sms` INTEGER, `consent_email` INTEGER, FOREIGN KEY(`uid`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Keyed by the card number text, the only NOT NULL column here. session_id may be
                // null, and a null session_id satisfies the foreign key without tying the row to
                // any session. The column `index` is backquoted because INDEX is an SQL keyword,
                // and the same holds in every table that has it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`index` INTEGER, `session_id` INTEGER, `card_no` TEXT NOT NULL, `card_token` TEXT, `card_name` TEXT, `card_image` TEXT, `card_status` TEXT, `is_card_hidden` INTEGER, `card_sys_category` TEXT, `latest_selected_time` TEXT, `card_credit_code` TEXT, `card_credit_amount` REAL, `card_credit_name` TEXT, PRIMARY KEY(`card_no`), FOREIGN KEY(`session_id`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // news_id is an INTEGER PRIMARY KEY without NOT NULL, so in SQLite it aliases the
                // rowid and a null inserted there receives a fresh id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`index` INTEGER, `session_id` INTEGER, `news_id` INTEGER, `news_image` TEXT, `active_start_date` TEXT, `forward_link_display` TEXT, `news_title` TEXT, `news_content` TEXT, `news_type` TEXT, `news_tags` TEXT, `product_id` INTEGER, PRIMARY KEY(`news_id`), FOREIGN KEY(`session_id`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Products hang off member, not session: member_id references member.uid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`index` INTEGER, `member_id` INTEGER, `product_id` INTEGER, `product_image` TEXT, `product_title` TEXT, `product_description` TEXT, `category_id` INTEGER, `product_credit_code` TEXT, `product_price` REAL, `product_credit_name` TEXT, PRIMARY KEY(`product_id`), FOREIGN KEY(`member_id`) REFERENCES `member`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Same shape as product: keyed by coupon_id and owned by a member row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`index` INTEGER, `member_id` INTEGER, `coupon_id` INTEGER, `coupon_product_title` TEXT, `active_end_date` TEXT, `used_date` TEXT, `coupon_type` TEXT, `coupon_status` TEXT, `coupon_image` TEXT, `is_used` INTEGER, PRIMARY KEY(`coupon_id`), FOREIGN KEY(`member_id`) REFERENCES `member`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The table name transaction is an SQL keyword, which is why every statement that
                // names it, including the DELETE in clearAllTables, wraps it in backquotes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (`index` INTEGER, `member_id` INTEGER, `card_id` TEXT, `transaction_id` INTEGER, `transaction_name` TEXT, `transaction_type` TEXT, `transaction_date` TEXT, `credit_code` TEXT, `credit_amount` REAL, `credit_name` TEXT, PRIMARY KEY(`transaction_id`), FOREIGN KEY(`member_id`) REFERENCES `member`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Notifications belong to a session directly. The deepLink column keeps its
                // mixed-case name, and the validation map below must spell it the same way.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`index` INTEGER, `session_id` INTEGER, `id` INTEGER, `title` TEXT, `image` TEXT, `deepLink` TEXT, `date` TEXT, `read_status` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`session_id`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The only table with no foreign key, so a cascade from session or member never
                // reaches these rows. mobile_no and ref_code are both NOT NULL, and mobile_no is
                // the key, so an insert for a number already present conflicts on that key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `otp_mobile_mapping` (`mobile_no` TEXT NOT NULL, `ref_code` TEXT NOT NULL, `time_end` INTEGER, PRIMARY KEY(`mobile_no`))");
                // perk_id and perk_has_action are NOT NULL. The owning member is referenced
                // through a column also named uid, which points at member.uid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `perk` (`index` INTEGER, `uid` INTEGER, `perk_id` INTEGER NOT NULL, `perk_type` TEXT, `perk_has_action` INTEGER NOT NULL, `perk_title` TEXT, `perk_detail` TEXT, `perk_image` TEXT, PRIMARY KEY(`perk_id`), FOREIGN KEY(`uid`) REFERENCES `member`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Bookkeeping table that RoomOpenHelper reads on later opens to confirm that the
                // file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into a single fixed row. It is the same string passed
                // as the first hash to the RoomOpenHelper constructor, and an open that expects a
                // different hash is treated as a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90970bac6d3f2148c31e84b372b10967')");
            }

            // Called when the stored version cannot be migrated and destructive fallback applies.
            // It removes every table, after which RoomOpenHelper recreates them through
            // createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `session`");
                _db.execSQL("DROP TABLE IF EXISTS `member`");
                _db.execSQL("DROP TABLE IF EXISTS `card`");
                _db.execSQL("DROP TABLE IF EXISTS `news`");
                _db.execSQL("DROP TABLE IF EXISTS `product`");
                _db.execSQL("DROP TABLE IF EXISTS `coupon`");
                _db.execSQL("DROP TABLE IF EXISTS `transaction`");
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                _db.execSQL("DROP TABLE IF EXISTS `otp_mobile_mapping`");
                _db.execSQL("DROP TABLE IF EXISTS `perk`");
                // Each registered callback is told that data was discarded, but only after all
                // tables are gone. The null check covers a database built without callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a brand-new file, so callbacks can seed rows into
            // tables that already exist.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration and after schema validation.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first so that the tracker setup and the callbacks below already see a
                // live database through this instance.
                mDatabase = _db;
                // Prepares the invalidation tracker on this connection before any callback runs.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Checks the ten tables in turn: for each it builds the expected TableInfo and
            // compares it with what TableInfo.read finds in the file. The first mismatch ends the
            // check with a failure that names the table and its entity class and shows both
            // layouts, and later tables are not examined. Any change to a CREATE TABLE statement
            // must be mirrored here, or even a freshly created file fails validation.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count, 3 for session; the same holds for each
                // table below, for example 23 for member.
                final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, SQL type, not-null flag, position in the primary key
                // (0 for none), default value and origin. For id that means nullable, first and
                // only primary-key column, and no default.
                _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("group_token", new TableInfo.Column("group_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // true matches the NOT NULL in the session DDL; a file where this column allows
                // nulls would fail the comparison.
                _columnsSession.put("is_biometric_enabled", new TableInfo.Column("is_biometric_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // session has no foreign keys and no indices, so both sets stay empty, and the
                // table read back from the file must have none either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
                // Reads the live layout of the table from the open file.
                final TableInfo _existingSession = TableInfo.read(_db, "session");
                // TableInfo equality compares the table name, columns and foreign keys. On a
                // mismatch the message puts Expected and Found side by side so the differing part
                // can be spotted.
                if (! _infoSession.equals(_existingSession)) {
                    return new RoomOpenHelper.ValidationResult(false, "session(com.evbevo.minor.tcc.model.session.Session).\n"
                            + " Expected:\n" + _infoSession + "\n"
                            + " Found:\n" + _existingSession);
                }
                final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(23);
                // uid is the primary key (position 1) and, through the foreign key set below, also
                // the link to session.id.
                _columnsMember.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("credits", new TableInfo.Column("credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("has_inbox", new TableInfo.Column("has_inbox", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("is_renew_terms", new TableInfo.Column("is_renew_terms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("is_renew_policy", new TableInfo.Column("is_renew_policy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("allow_notification", new TableInfo.Column("allow_notification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("server_time", new TableInfo.Column("server_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_first_name", new TableInfo.Column("acc_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_last_name", new TableInfo.Column("acc_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_expire_date", new TableInfo.Column("acc_expire_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_gender", new TableInfo.Column("acc_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_birth_date", new TableInfo.Column("acc_birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_email", new TableInfo.Column("acc_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_type", new TableInfo.Column("acc_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_level", new TableInfo.Column("acc_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_level_remain_tier", new TableInfo.Column("acc_level_remain_tier", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_type_next", new TableInfo.Column("acc_type_next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_level_next", new TableInfo.Column("acc_level_next", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("acc_level_next_spending", new TableInfo.Column("acc_level_next_spending", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("consent_notification", new TableInfo.Column("consent_notification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("consent_post", new TableInfo.Column("consent_post", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("consent_sms", new TableInfo.Column("consent_sms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("consent_email", new TableInfo.Column("consent_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(1);
                // Foreign key arguments are the referenced table, the ON DELETE action, the ON
                // UPDATE action, the local columns and the referenced columns. Here member.uid
                // points to session.id with CASCADE on delete and NO ACTION on update, exactly as
                // the DDL declares.
                _foreignKeysMember.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("uid"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
                final TableInfo _existingMember = TableInfo.read(_db, "member");
                if (! _infoMember.equals(_existingMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "member(com.evbevo.minor.tcc.model.member.Member).\n"
                            + " Expected:\n" + _infoMember + "\n"
                            + " Found:\n" + _existingMember);
                }
                // Thirteen columns, keyed by the card number rather than by an integer id.
                final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(13);
                _columnsCard.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // card_no is both not null and primary-key position 1, unlike the nullable integer
                // keys of most other tables.
                _columnsCard.put("card_no", new TableInfo.Column("card_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_token", new TableInfo.Column("card_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_name", new TableInfo.Column("card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_image", new TableInfo.Column("card_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_status", new TableInfo.Column("card_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("is_card_hidden", new TableInfo.Column("is_card_hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_sys_category", new TableInfo.Column("card_sys_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("latest_selected_time", new TableInfo.Column("latest_selected_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_credit_code", new TableInfo.Column("card_credit_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_credit_amount", new TableInfo.Column("card_credit_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_credit_name", new TableInfo.Column("card_credit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(1);
                // card.session_id points to session.id and cascades on delete.
                _foreignKeysCard.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
                final TableInfo _existingCard = TableInfo.read(_db, "card");
                if (! _infoCard.equals(_existingCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "card(com.evbevo.minor.tcc.model.card.Card).\n"
                            + " Expected:\n" + _infoCard + "\n"
                            + " Found:\n" + _existingCard);
                }
                final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(11);
                _columnsNews.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // news_id is the key. product_id below is a plain column with no foreign key to
                // the product table.
                _columnsNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("news_image", new TableInfo.Column("news_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("active_start_date", new TableInfo.Column("active_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("forward_link_display", new TableInfo.Column("forward_link_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("news_title", new TableInfo.Column("news_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("news_content", new TableInfo.Column("news_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("news_type", new TableInfo.Column("news_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("news_tags", new TableInfo.Column("news_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysNews.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                final TableInfo _existingNews = TableInfo.read(_db, "news");
                if (! _infoNews.equals(_existingNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "news(com.evbevo.minor.tcc.model.news.News).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }
                // Product rows are tied to member rather than session, as the foreign key set
                // below shows.
                final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(10);
                _columnsProduct.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("member_id", new TableInfo.Column("member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_title", new TableInfo.Column("product_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_credit_code", new TableInfo.Column("product_credit_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_price", new TableInfo.Column("product_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("product_credit_name", new TableInfo.Column("product_credit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysProduct.add(new TableInfo.ForeignKey("member", "CASCADE", "NO ACTION", Arrays.asList("member_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
                final TableInfo _existingProduct = TableInfo.read(_db, "product");
                if (! _infoProduct.equals(_existingProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "product(com.evbevo.minor.tcc.model.shop.product.Product).\n"
                            + " Expected:\n" + _infoProduct + "\n"
                            + " Found:\n" + _existingProduct);
                }
                final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(10);
                _columnsCoupon.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("member_id", new TableInfo.Column("member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("coupon_product_title", new TableInfo.Column("coupon_product_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("active_end_date", new TableInfo.Column("active_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("used_date", new TableInfo.Column("used_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("coupon_type", new TableInfo.Column("coupon_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("coupon_status", new TableInfo.Column("coupon_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("coupon_image", new TableInfo.Column("coupon_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("is_used", new TableInfo.Column("is_used", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCoupon.add(new TableInfo.ForeignKey("member", "CASCADE", "NO ACTION", Arrays.asList("member_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
                final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
                if (! _infoCoupon.equals(_existingCoupon)) {
                    return new RoomOpenHelper.ValidationResult(false, "coupon(com.evbevo.minor.tcc.model.coupon.Coupon).\n"
                            + " Expected:\n" + _infoCoupon + "\n"
                            + " Found:\n" + _existingCoupon);
                }
                // card_id is stored as TEXT and has no foreign key to card.card_no, so the schema
                // itself does not check that the card exists.
                final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(10);
                _columnsTransaction.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("member_id", new TableInfo.Column("member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("transaction_name", new TableInfo.Column("transaction_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("transaction_date", new TableInfo.Column("transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("credit_code", new TableInfo.Column("credit_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("credit_amount", new TableInfo.Column("credit_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransaction.put("credit_name", new TableInfo.Column("credit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTransaction.add(new TableInfo.ForeignKey("member", "CASCADE", "NO ACTION", Arrays.asList("member_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTransaction = new TableInfo("transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
                final TableInfo _existingTransaction = TableInfo.read(_db, "transaction");
                if (! _infoTransaction.equals(_existingTransaction)) {
                    return new RoomOpenHelper.ValidationResult(false, "transaction(com.evbevo.minor.tcc.model.credit.CreditTransaction).\n"
                            + " Expected:\n" + _infoTransaction + "\n"
                            + " Found:\n" + _existingTransaction);
                }
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
                _columnsNotification.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The mixed-case name deepLink must match the DDL spelling exactly, because column
                // maps are compared by their string keys.
                _columnsNotification.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("read_status", new TableInfo.Column("read_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysNotification.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(_db, "notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(com.evbevo.minor.tcc.model.notification.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                // Three columns; mobile_no and ref_code are not null, matching the DDL.
                final HashMap<String, TableInfo.Column> _columnsOtpMobileMapping = new HashMap<String, TableInfo.Column>(3);
                _columnsOtpMobileMapping.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtpMobileMapping.put("ref_code", new TableInfo.Column("ref_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOtpMobileMapping.put("time_end", new TableInfo.Column("time_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys: this table stands apart from session and member.
                final HashSet<TableInfo.ForeignKey> _foreignKeysOtpMobileMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOtpMobileMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOtpMobileMapping = new TableInfo("otp_mobile_mapping", _columnsOtpMobileMapping, _foreignKeysOtpMobileMapping, _indicesOtpMobileMapping);
                final TableInfo _existingOtpMobileMapping = TableInfo.read(_db, "otp_mobile_mapping");
                if (! _infoOtpMobileMapping.equals(_existingOtpMobileMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "otp_mobile_mapping(com.evbevo.minor.tcc.model.otp.OTPMobileMapping).\n"
                            + " Expected:\n" + _infoOtpMobileMapping + "\n"
                            + " Found:\n" + _existingOtpMobileMapping);
                }
                final HashMap<String, TableInfo.Column> _columnsPerk = new HashMap<String, TableInfo.Column>(8);
                _columnsPerk.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerk.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // perk_id and perk_has_action are the two not-null columns of perk.
                _columnsPerk.put("perk_id", new TableInfo.Column("perk_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerk.put("perk_type", new TableInfo.Column("perk_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerk.put("perk_has_action", new TableInfo.Column("perk_has_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerk.put("perk_title", new TableInfo.Column("perk_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerk.put("perk_detail", new TableInfo.Column("perk_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerk.put("perk_image", new TableInfo.Column("perk_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPerk = new HashSet<TableInfo.ForeignKey>(1);
                // The local column and the referenced column are both called uid: perk.uid points
                // at member.uid.
                _foreignKeysPerk.add(new TableInfo.ForeignKey("member", "CASCADE", "NO ACTION", Arrays.asList("uid"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesPerk = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPerk = new TableInfo("perk", _columnsPerk, _foreignKeysPerk, _indicesPerk);
                final TableInfo _existingPerk = TableInfo.read(_db, "perk");
                if (! _infoPerk.equals(_existingPerk)) {
                    return new RoomOpenHelper.ValidationResult(false, "perk(com.evbevo.minor.tcc.model.perk.Perk).\n"
                            + " Expected:\n" + _infoPerk + "\n"
                            + " Found:\n" + _existingPerk);
                }
                // Reached only when all ten tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "90970bac6d3f2148c31e84b372b10967", "0e49320ac8f9a43247d36bdf6fbdc797");
        // Takes the context and file name from the configuration. The callback built above is what
        // receives create, upgrade and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder configuration, so the SQLite backing can be swapped
        // without touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Deletes all rows from every table inside one transaction, then compacts the file. It must
     * not be called from the main thread.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the RoomDatabase transaction methods rather than raw SQL, so that the tracker's
            // observers are refreshed when the transaction ends.
            super.beginTransaction();
            // Defers foreign key checks until commit, so the delete order in the loop need not put
            // children before parents. By commit every table is empty and no reference is left
            // dangling.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Covers all ten tables. Deleting from an empty table does nothing, so repeated calls
            // are harmless.
            for (String table : new String[]{"session", "member", "card", "news", "product", "coupon", "transaction", "notification", "otp_mobile_mapping", "perk"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, this line is skipped and endTransaction rolls back every
            // delete.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deleted pages reach the main file.
            // The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was
            // nested in an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO type to the type converter classes it needs. Every list is empty, so none of
     * these DAOs needs a converter supplied to the builder.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MemberRewards.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CardDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NewsPagedSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProductDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CouponDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CreditCache.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NotificationPagingSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(OtpDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PerkDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Lazily creates one CardDaoImpl and returns that same object on every later call. The
     * unlocked read is the fast path once the field is set. The second null test inside the lock
     * stops two threads that both saw null from each building an instance. For example, threads A
     * and B both find null; A enters the lock and creates the DAO, then B enters, sees a non-null
     * field and returns A's object.
     */
    @Override
    public CardDao getCardDao() {
        if (cardDao != null) {
            return cardDao;
        } else {
            // Locks on the database object itself, the monitor every DAO getter here uses, so
            // first-time creation of different DAOs is serialized.
            synchronized(this) {
                if(cardDao == null) {
                    cardDao = new CardDaoImpl(this);
                }
                return cardDao;
            }
        }
    }

    /**
     * Same lazy pattern as getCardDao, producing a CouponDaoImpl.
     */
    @Override
    public CouponDaoBase getCouponDao() {
        if (couponDao != null) {
            return couponDao;
        } else {
            synchronized(this) {
                if(couponDao == null) {
                    couponDao = new CouponDaoImpl(this);
                }
                return couponDao;
            }
        }
    }

    /**
     * Same pattern; the CreditCache returned is a CreditTransactionDao.
     */
    @Override
    public CreditCache getCreditCache() {
        if (creditCache != null) {
            return creditCache;
        } else {
            synchronized(this) {
                if(creditCache == null) {
                    creditCache = new CreditTransactionDao(this);
                }
                return creditCache;
            }
        }
    }

    /**
     * Same pattern; the MemberRewards returned is a MemberPerkDao.
     */
    @Override
    public MemberRewards getMemberRewards() {
        if (memberRewards != null) {
            return memberRewards;
        } else {
            synchronized(this) {
                if(memberRewards == null) {
                    memberRewards = new MemberPerkDao(this);
                }
                return memberRewards;
            }
        }
    }

    /**
     * Same pattern, building a NewsDaoImpl.
     */
    @Override
    public NewsPagedSource getNewsPagedSource() {
        if (newsPagedSource != null) {
            return newsPagedSource;
        } else {
            synchronized(this) {
                if(newsPagedSource == null) {
                    newsPagedSource = new NewsDaoImpl(this);
                }
                return newsPagedSource;
            }
        }
    }

    /**
     * Same pattern; the NotificationPagingSource returned is a NotificationDao, cached in the
     * notificationSource field.
     */
    @Override
    public NotificationPagingSource getNotificationPagingSource() {
        if (notificationSource != null) {
            return notificationSource;
        } else {
            synchronized(this) {
                if(notificationSource == null) {
                    notificationSource = new NotificationDao(this);
                }
                return notificationSource;
            }
        }
    }

    /**
     * Same pattern, building an OtpDaoImpl.
     */
    @Override
    public OtpDao getOtpDao() {
        if (otpDao != null) {
            return otpDao;
        } else {
            synchronized(this) {
                if(otpDao == null) {
                    otpDao = new OtpDaoImpl(this);
                }
                return otpDao;
            }
        }
    }

    /**
     * Same pattern, building a PerkDaoImpl.
     */
    @Override
    public PerkDao getPerkDao() {
        if (perkDao != null) {
            return perkDao;
        } else {
            synchronized(this) {
                if(perkDao == null) {
                    perkDao = new PerkDaoImpl(this);
                }
                return perkDao;
            }
        }
    }

    /**
     * Same pattern, building a ProductDaoImpl.
     */
    @Override
    public ProductDaoBase getProductDao() {
        if (productDao != null) {
            return productDao;
        } else {
            synchronized(this) {
                if(productDao == null) {
                    productDao = new ProductDaoImpl(this);
                }
                return productDao;
            }
        }
    }

    /**
     * Same pattern, building a SessionDaoImpl. As with every DAO here, it receives this database,
     * so its queries and transactions run through this instance.
     */
    @Override
    public SessionDao getSessionDao() {
        if (sessionDao != null) {
            return sessionDao;
        } else {
            synchronized(this) {
                if(sessionDao == null) {
                    sessionDao = new SessionDaoImpl(this);
                }
                return sessionDao;
            }
        }
    }
}
