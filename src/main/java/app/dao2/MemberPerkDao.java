/*
 * Stores one member record and a table of perks in a Room-managed SQLite database, flattening
 * Member, Account, Consent, Credit and Perk objects into columns and rebuilding them on read. The
 * constructor builds reusable insert, update and credits-only statements; their bind methods turn
 * objects into numbered parameters. getMember and the two flows read the first member row back
 * through the same converters. Writes run inside a transaction, called either directly or through
 * CoroutinesRoom for suspending callers. Flows re-query whenever Room reports a change to the
 * member table, so the bind layout and the read mapping must stay in step.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evbevo.minor.tcc.model.account.Account;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.model.consent.Consent;
import com.evbevo.minor.tcc.model.credit.Credit;
import com.evbevo.minor.tcc.model.member.Member;
import com.evbevo.minor.tcc.model.perk.Perk;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.credit.convert.CreditMoshiConverter;
import converter.DateConverter;
import app.perk.ListConverter;
import db.AccountConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

            /**
             * Implements the MemberRewards operations against the database passed to the
             * constructor. Every adapter and statement is created once, in the constructor, and
             * held in a final field, so an instance serves exactly one database for its whole
             * life.
             */
            public final class MemberPerkDao extends MemberRewards {

                /**
                 * Turns a perk's type into the text stored in perk_type. Only the perk insert uses
                 * it, since no method of this class reads perk rows back.
                 */
                public final ListConverter perkTypeConverter = new ListConverter();

                /**
                 * Serialises the credit list into the text held in the credits column and parses
                 * it back. The member insert, the member update, saveCredits and both member reads
                 * all go through this one instance, so they agree on a single stored format.
                 */
                public final CreditMoshiConverter creditsConverter = new CreditMoshiConverter(0);

                /**
                 * Formats date-times and dates as text for server_time, acc_expire_date and
                 * acc_birth_date. On read, the same converter parses them back with toDateTime and
                 * toDate.
                 */
                public final DateConverter dateConverter = new DateConverter();

                /**
                 * Maps gender and account type to text on write. On read, account types come back
                 * through toAccountType, while gender is rebuilt by Gender.Companion.from rather
                 * than by this converter.
                 */
                public final AccountConverter accountConverter = new AccountConverter();
                /**
                 * The one database that every statement, transaction and flow of this instance
                 * runs against.
                 */
                public final RoomDatabase database;
                /**
                 * Insert adapter for whole member rows. Because the SQL uses INSERT OR IGNORE, a
                 * row that breaks a uniqueness constraint is skipped and the stored row stays as
                 * it was, so this adapter never overwrites an existing member.
                 */
                public final EntityInsertionAdapter<Member> memberInsertionAdapter;
                /**
                 * Insert adapter for perk rows. Because the SQL uses INSERT OR REPLACE, a
                 * conflicting stored row is deleted and the new one is written in its place, so
                 * registering a perk again overwrites the earlier copy.
                 */
                public final EntityInsertionAdapter<Perk> perkInsertionAdapter;
                /**
                 * A single reusable compiled statement that rewrites only the credits column.
                 * saveCredits acquires it, binds the new text, runs it and releases it.
                 */
                public final SharedSQLiteStatement creditsUpdateStatement;
                /**
                 * Update adapter for whole member rows, matched by uid. UPDATE OR ABORT makes a
                 * constraint violation fail this statement and undo the changes it had made.
                 */
                public final EntityDeletionOrUpdateAdapter<Member> memberUpdateAdapter;


                /**
                 * Builds the four statement holders for the given database and runs nothing
                 * against it. The Room base classes call each createQuery to get the SQL text when
                 * they compile the statement.
                 */
                public MemberPerkDao(final RoomDatabase __db) {
                        this.database = __db;
                        // Parameters are bound by position. The column order in this INSERT and
                        // the index passed to each bind call below must stay in step: index is 1,
                        // uid 2, perk_id 3, perk_type 4, perk_has_action 5, title 6, detail 7 and
                        // image 8.
                        this.perkInsertionAdapter = new EntityInsertionAdapter<Perk>(__db) {
                                @Override
                                public String createQuery() {
                                        return "INSERT OR REPLACE INTO `perk` (`index`,`uid`,`perk_id`,`perk_type`,`perk_has_action`,`perk_title`,`perk_detail`,`perk_image`) VALUES (?,?,?,?,?,?,?,?)";
                                }

                                // Called once for each perk being inserted. Every one of the eight
                                // placeholders gets a value on every path, either the field's
                                // value or NULL.
                                @Override
                                public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                                                                    final Perk entity) {
                                        // Index and uid are boxed values. A null one is written as
                                        // SQL NULL rather than as a number.
                                        if (entity.getIndex() == null) {
                                                statement.bindNull(1);
                                        } else {
                                                statement.bindLong(1, entity.getIndex());
                                        }
                                        if (entity.getUid() == null) {
                                                statement.bindNull(2);
                                        } else {
                                                statement.bindLong(2, entity.getUid());
                                        }
                                        // perk_id is bound with no null branch, so every inserted
                                        // perk carries a numeric id in this column. savePerkIds
                                        // later matches perks by this column.
                                        statement.bindLong(3, entity.getId());
                                        // The type is converted before binding. A null result from
                                        // the converter leaves perk_type NULL; any other result is
                                        // stored as text.
                                        final String _tmp = perkTypeConverter.fromPerkType(entity.getType());
                                        if (_tmp == null) {
                                                statement.bindNull(4);
                                        } else {
                                                statement.bindString(4, _tmp);
                                        }
                                        // SQLite has no boolean type, so hasAction is stored as 1
                                        // for true and 0 for false. This column has no NULL case.
                                        final int _tmp_1 = entity.getHasAction() ? 1 : 0;
                                        statement.bindLong(5, _tmp_1);
                                        // Title, detail and image are optional text. Each null
                                        // becomes NULL, and any other value is bound as a string
                                        // at its own index, 6, 7 or 8.
                                        if (entity.getTitle() == null) {
                                                statement.bindNull(6);
                                        } else {
                                                statement.bindString(6, entity.getTitle());
                                        }
                                        if (entity.getDetail() == null) {
                                                statement.bindNull(7);
                                        } else {
                                                statement.bindString(7, entity.getDetail());
                                        }
                                        if (entity.getImage() == null) {
                                                statement.bindNull(8);
                                        } else {
                                                statement.bindString(8, entity.getImage());
                                        }
                                }
                        };
                        new AtomicBoolean(false);
                        new AtomicBoolean(false);
                        // Binds 23 parameters in the order of the column list: 1 is uid, 2
                        // credits, 3 to 6 the four member flags, 7 server_time, 8 to 19 the twelve
                        // account columns, and 20 to 23 the four consent columns.
                        this.memberInsertionAdapter = new EntityInsertionAdapter<Member>(__db) {
                                @Override
                                public String createQuery() {
                                        return "INSERT OR IGNORE INTO `member` (`uid`,`credits`,`has_inbox`,`is_renew_terms`,`is_renew_policy`,`allow_notification`,`server_time`,`acc_first_name`,`acc_last_name`,`acc_expire_date`,`acc_gender`,`acc_birth_date`,`acc_email`,`acc_type`,`acc_level`,`acc_level_remain_tier`,`acc_type_next`,`acc_level_next`,`acc_level_next_spending`,`consent_notification`,`consent_post`,`consent_sms`,`consent_email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                                }

                                // Called once for each member being inserted. Each branch below
                                // binds every index from 1 to 23, including the account and
                                // consent columns when those objects are absent.
                                @Override
                                public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                                                                    final Member entity) {
                                        // A null uid is written as NULL instead of a number.
                                        if (entity.getUid() == null) {
                                                statement.bindNull(1);
                                        } else {
                                                statement.bindLong(1, entity.getUid());
                                        }
                                        // The whole credit list is stored as one text value made
                                        // by the credits converter. A null result from the
                                        // converter leaves the column NULL.
                                        final String _tmp = creditsConverter.creditsToJson(entity.getCredits());
                                        if (_tmp == null) {
                                                statement.bindNull(2);
                                        } else {
                                                statement.bindString(2, _tmp);
                                        }
                                        // Nullable Boolean flags map three ways: null stays NULL,
                                        // true becomes 1 and false becomes 0. This lets the read
                                        // path tell an unknown flag apart from false.
                                        final Integer _tmp_1;
                                        if (entity.getHasInbox() == null) {
                                                _tmp_1 = null;
                                        } else {
                                                _tmp_1 = entity.getHasInbox() ? 1 : 0;
                                        }
                                        if (_tmp_1 == null) {
                                                statement.bindNull(3);
                                        } else {
                                                statement.bindLong(3, _tmp_1);
                                        }
                                        // isRenewTerms returns a nullable Boolean here, so it goes
                                        // through the same null, 1 or 0 mapping as has_inbox
                                        // rather than a plain two-way one.
                                        final Integer _tmp_2;
                                        if (entity.isRenewTerms() == null) {
                                                _tmp_2 = null;
                                        } else {
                                                _tmp_2 = entity.isRenewTerms() ? 1 : 0;
                                        }
                                        if (_tmp_2 == null) {
                                                statement.bindNull(4);
                                        } else {
                                                statement.bindLong(4, _tmp_2);
                                        }
                                        final Integer _tmp_3;
                                        if (entity.isRenewPolicy() == null) {
                                                _tmp_3 = null;
                                        } else {
                                                _tmp_3 = entity.isRenewPolicy() ? 1 : 0;
                                        }
                                        if (_tmp_3 == null) {
                                                statement.bindNull(5);
                                        } else {
                                                statement.bindLong(5, _tmp_3);
                                        }
                                        // allow_notification is the last of the four member flags,
                                        // at index 6. Index 7, server_time, comes next.
                                        final Integer _tmp_4;
                                        if (entity.getAllowNotification() == null) {
                                                _tmp_4 = null;
                                        } else {
                                                _tmp_4 = entity.getAllowNotification() ? 1 : 0;
                                        }
                                        if (_tmp_4 == null) {
                                                statement.bindNull(6);
                                        } else {
                                                statement.bindLong(6, _tmp_4);
                                        }
                                        // The server time is turned into text and bound with no
                                        // NULL branch, unlike the optional columns around it. It
                                        // therefore depends on the date converter returning text
                                        // for the member's server time.
                                        final String _tmp_5 = dateConverter.fromDateTime(entity.getServerTime());
                                        statement.bindString(7, _tmp_5);
                                        // The account is flattened into columns 8 to 19. When it
                                        // is present, each of its twelve fields is bound on its
                                        // own, so a null field inside a present account still
                                        // becomes NULL in just its own column.
                                        final Account _tmp_6 = entity.getAccount();
                                        if (_tmp_6 != null) {
                                                if (_tmp_6.getFirstName() == null) {
                                                        statement.bindNull(8);
                                                } else {
                                                        statement.bindString(8, _tmp_6.getFirstName());
                                                }
                                                if (_tmp_6.getLastName() == null) {
                                                        statement.bindNull(9);
                                                } else {
                                                        statement.bindString(9, _tmp_6.getLastName());
                                                }
                                                // The expiry date follows the same pattern as the
                                                // server time: converted to text and bound without a
                                                // NULL branch.
                                                final String _tmp_7 = dateConverter.fromDateTime(_tmp_6.getDateExpire());
                                                statement.bindString(10, _tmp_7);
                                                // Gender is turned into text by the account
                                                // converter. A null result is stored as NULL in
                                                // acc_gender.
                                                final String _tmp_8 = accountConverter.fromGender(_tmp_6.getGender());
                                                if (_tmp_8 == null) {
                                                        statement.bindNull(11);
                                                } else {
                                                        statement.bindString(11, _tmp_8);
                                                }
                                                // The birth date is a date without a time, so it
                                                // uses fromDate rather than fromDateTime. The read
                                                // path undoes this with toDate.
                                                final String _tmp_9 = dateConverter.fromDate(_tmp_6.getBirthDate());
                                                if (_tmp_9 == null) {
                                                        statement.bindNull(12);
                                                } else {
                                                        statement.bindString(12, _tmp_9);
                                                }
                                                if (_tmp_6.getEmail() == null) {
                                                        statement.bindNull(13);
                                                } else {
                                                        statement.bindString(13, _tmp_6.getEmail());
                                                }
                                                // The current and next account types share one
                                                // conversion, fromAccountType, at indexes 14 and 17.
                                                // A null result becomes NULL.
                                                final String _tmp_10 = accountConverter.fromAccountType(_tmp_6.getAccountType());
                                                if (_tmp_10 == null) {
                                                        statement.bindNull(14);
                                                } else {
                                                        statement.bindString(14, _tmp_10);
                                                }
                                                // Level and next level are stored as integers.
                                                // Remain tier and next spending are stored as
                                                // doubles with bindDouble.
                                                if (_tmp_6.getAccountLevel() == null) {
                                                        statement.bindNull(15);
                                                } else {
                                                        statement.bindLong(15, _tmp_6.getAccountLevel());
                                                }
                                                if (_tmp_6.getAccountLevelRemainTier() == null) {
                                                        statement.bindNull(16);
                                                } else {
                                                        // The tier is widened to a double for storage, and
                                                        // the read path narrows it again with getFloat. For
                                                        // example, 0.1f is stored as about 0.10000000149 and
                                                        // reads back as exactly 0.1f.
                                                        statement.bindDouble(16, _tmp_6.getAccountLevelRemainTier());
                                                }
                                                final String _tmp_11 = accountConverter.fromAccountType(_tmp_6.getAccountTypeNext());
                                                if (_tmp_11 == null) {
                                                        statement.bindNull(17);
                                                } else {
                                                        statement.bindString(17, _tmp_11);
                                                }
                                                if (_tmp_6.getAccountLevelNext() == null) {
                                                        statement.bindNull(18);
                                                } else {
                                                        statement.bindLong(18, _tmp_6.getAccountLevelNext());
                                                }
                                                if (_tmp_6.getAccountLevelNextSpending() == null) {
                                                        statement.bindNull(19);
                                                } else {
                                                        statement.bindDouble(19, _tmp_6.getAccountLevelNextSpending());
                                                }
                                        } else {
                                                // With no account, all twelve account parameters
                                                // still get NULL so every placeholder has a value.
                                                // When read, twelve NULL columns turn back into a
                                                // null account.
                                                statement.bindNull(8);
                                                statement.bindNull(9);
                                                statement.bindNull(10);
                                                statement.bindNull(11);
                                                statement.bindNull(12);
                                                statement.bindNull(13);
                                                statement.bindNull(14);
                                                statement.bindNull(15);
                                                statement.bindNull(16);
                                                statement.bindNull(17);
                                                statement.bindNull(18);
                                                statement.bindNull(19);
                                        }
                                        // Consent is flattened into columns 20 to 23, using the
                                        // same null, 1 or 0 mapping as the member flags.
                                        final Consent _tmp_12 = entity.getConsent();
                                        if (_tmp_12 != null) {
                                                final Integer _tmp_13;
                                                // The notification consent sits at index 20,
                                                // separate from the member-level allow_notification
                                                // flag at index 6. The two are stored and read
                                                // independently.
                                                if (_tmp_12.getNotification() == null) {
                                                        _tmp_13 = null;
                                                } else {
                                                        _tmp_13 = _tmp_12.getNotification() ? 1 : 0;
                                                }
                                                if (_tmp_13 == null) {
                                                        statement.bindNull(20);
                                                } else {
                                                        statement.bindLong(20, _tmp_13);
                                                }
                                                final Integer _tmp_14;
                                                if (_tmp_12.getPost() == null) {
                                                        _tmp_14 = null;
                                                } else {
                                                        _tmp_14 = _tmp_12.getPost() ? 1 : 0;
                                                }
                                                if (_tmp_14 == null) {
                                                        statement.bindNull(21);
                                                } else {
                                                        statement.bindLong(21, _tmp_14);
                                                }
                                                final Integer _tmp_15;
                                                if (_tmp_12.getSms() == null) {
                                                        _tmp_15 = null;
                                                } else {
                                                        _tmp_15 = _tmp_12.getSms() ? 1 : 0;
                                                }
                                                if (_tmp_15 == null) {
                                                        statement.bindNull(22);
                                                } else {
                                                        statement.bindLong(22, _tmp_15);
                                                }
                                                final Integer _tmp_16;
                                                // getEmail on Consent is a Boolean flag stored in
                                                // consent_email. It is separate from the account's
                                                // email text at index 13.
                                                if (_tmp_12.getEmail() == null) {
                                                        _tmp_16 = null;
                                                } else {
                                                        _tmp_16 = _tmp_12.getEmail() ? 1 : 0;
                                                }
                                                if (_tmp_16 == null) {
                                                        statement.bindNull(23);
                                                } else {
                                                        statement.bindLong(23, _tmp_16);
                                                }
                                        } else {
                                                // With no consent, all four consent columns are
                                                // NULL, which the read path maps back to a null
                                                // Consent.
                                                statement.bindNull(20);
                                                statement.bindNull(21);
                                                statement.bindNull(22);
                                                statement.bindNull(23);
                                        }
                                }
                        };
                        new AtomicBoolean(false);
                        // For parameters 1 to 23, binds the same columns in the same order as the
                        // insert adapter, then binds parameter 24 for the WHERE clause. Every
                        // column, uid included, is rewritten from the entity.
                        this.memberUpdateAdapter = new EntityDeletionOrUpdateAdapter<Member>(__db) {
                                @Override
                                public String createQuery() {
                                        return "UPDATE OR ABORT `member` SET `uid` = ?,`credits` = ?,`has_inbox` = ?,`is_renew_terms` = ?,`is_renew_policy` = ?,`allow_notification` = ?,`server_time` = ?,`acc_first_name` = ?,`acc_last_name` = ?,`acc_expire_date` = ?,`acc_gender` = ?,`acc_birth_date` = ?,`acc_email` = ?,`acc_type` = ?,`acc_level` = ?,`acc_level_remain_tier` = ?,`acc_type_next` = ?,`acc_level_next` = ?,`acc_level_next_spending` = ?,`consent_notification` = ?,`consent_post` = ?,`consent_sms` = ?,`consent_email` = ? WHERE `uid` = ?";
                                }

                                // The layout of parameters 1 to 23 must match the insert adapter's
                                // bind exactly so that both write paths store a member the same
                                // way. A change to one needs the same change in the other and in
                                // both read mappings.
                                @Override
                                public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                                                                    final Member entity) {
                                        if (entity.getUid() == null) {
                                                statement.bindNull(1);
                                        } else {
                                                statement.bindLong(1, entity.getUid());
                                        }
                                        // Credits, flags, dates, account and consent go through
                                        // the same converters and null handling as in the insert.
                                        // An update can therefore clear a column by passing null,
                                        // for example a missing account clears all twelve account
                                        // columns.
                                        final String _tmp = creditsConverter.creditsToJson(entity.getCredits());
                                        if (_tmp == null) {
                                                statement.bindNull(2);
                                        } else {
                                                statement.bindString(2, _tmp);
                                        }
                                        final Integer _tmp_1;
                                        if (entity.getHasInbox() == null) {
                                                _tmp_1 = null;
                                        } else {
                                                _tmp_1 = entity.getHasInbox() ? 1 : 0;
                                        }
                                        if (_tmp_1 == null) {
                                                statement.bindNull(3);
                                        } else {
                                                statement.bindLong(3, _tmp_1);
                                        }
                                        final Integer _tmp_2;
                                        if (entity.isRenewTerms() == null) {
                                                _tmp_2 = null;
                                        } else {
                                                _tmp_2 = entity.isRenewTerms() ? 1 : 0;
                                        }
                                        if (_tmp_2 == null) {
                                                statement.bindNull(4);
                                        } else {
                                                statement.bindLong(4, _tmp_2);
                                        }
                                        final Integer _tmp_3;
                                        if (entity.isRenewPolicy() == null) {
                                                _tmp_3 = null;
                                        } else {
                                                _tmp_3 = entity.isRenewPolicy() ? 1 : 0;
                                        }
                                        if (_tmp_3 == null) {
                                                statement.bindNull(5);
                                        } else {
                                                statement.bindLong(5, _tmp_3);
                                        }
                                        final Integer _tmp_4;
                                        if (entity.getAllowNotification() == null) {
                                                _tmp_4 = null;
                                        } else {
                                                _tmp_4 = entity.getAllowNotification() ? 1 : 0;
                                        }
                                        if (_tmp_4 == null) {
                                                statement.bindNull(6);
                                        } else {
                                                statement.bindLong(6, _tmp_4);
                                        }
                                        // As in the insert, the server time is bound as text with
                                        // no NULL branch.
                                        final String _tmp_5 = dateConverter.fromDateTime(entity.getServerTime());
                                        statement.bindString(7, _tmp_5);
                                        // When the account is absent, the else branch below sets
                                        // all twelve account columns to NULL. An update with no
                                        // account erases a stored one.
                                        final Account _tmp_6 = entity.getAccount();
                                        if (_tmp_6 != null) {
                                                if (_tmp_6.getFirstName() == null) {
                                                        statement.bindNull(8);
                                                } else {
                                                        statement.bindString(8, _tmp_6.getFirstName());
                                                }
                                                if (_tmp_6.getLastName() == null) {
                                                        statement.bindNull(9);
                                                } else {
                                                        statement.bindString(9, _tmp_6.getLastName());
                                                }
                                                // The expiry date is written from the same Account
                                                // getter used by the insert. The read path restores
                                                // it into the Account's date-expire field with
                                                // toDateTime.
                                                final String _tmp_7 = dateConverter.fromDateTime(_tmp_6.getDateExpire());
                                                statement.bindString(10, _tmp_7);
                                                final String _tmp_8 = accountConverter.fromGender(_tmp_6.getGender());
                                                if (_tmp_8 == null) {
                                                        statement.bindNull(11);
                                                } else {
                                                        statement.bindString(11, _tmp_8);
                                                }
                                                final String _tmp_9 = dateConverter.fromDate(_tmp_6.getBirthDate());
                                                if (_tmp_9 == null) {
                                                        statement.bindNull(12);
                                                } else {
                                                        statement.bindString(12, _tmp_9);
                                                }
                                                if (_tmp_6.getEmail() == null) {
                                                        statement.bindNull(13);
                                                } else {
                                                        statement.bindString(13, _tmp_6.getEmail());
                                                }
                                                // Account type text at 14 and next account type text
                                                // at 17 both come from fromAccountType, so a
                                                // converter change affects both columns.
                                                final String _tmp_10 = accountConverter.fromAccountType(_tmp_6.getAccountType());
                                                if (_tmp_10 == null) {
                                                        statement.bindNull(14);
                                                } else {
                                                        statement.bindString(14, _tmp_10);
                                                }
                                                if (_tmp_6.getAccountLevel() == null) {
                                                        statement.bindNull(15);
                                                } else {
                                                        statement.bindLong(15, _tmp_6.getAccountLevel());
                                                }
                                                // Remain tier and next spending are bound as
                                                // doubles. The read path narrows them back with
                                                // getFloat, as it does for inserted rows.
                                                if (_tmp_6.getAccountLevelRemainTier() == null) {
                                                        statement.bindNull(16);
                                                } else {
                                                        statement.bindDouble(16, _tmp_6.getAccountLevelRemainTier());
                                                }
                                                final String _tmp_11 = accountConverter.fromAccountType(_tmp_6.getAccountTypeNext());
                                                if (_tmp_11 == null) {
                                                        statement.bindNull(17);
                                                } else {
                                                        statement.bindString(17, _tmp_11);
                                                }
                                                if (_tmp_6.getAccountLevelNext() == null) {
                                                        statement.bindNull(18);
                                                } else {
                                                        statement.bindLong(18, _tmp_6.getAccountLevelNext());
                                                }
                                                if (_tmp_6.getAccountLevelNextSpending() == null) {
                                                        statement.bindNull(19);
                                                } else {
                                                        statement.bindDouble(19, _tmp_6.getAccountLevelNextSpending());
                                                }
                                        } else {
                                                statement.bindNull(8);
                                                statement.bindNull(9);
                                                statement.bindNull(10);
                                                statement.bindNull(11);
                                                statement.bindNull(12);
                                                statement.bindNull(13);
                                                statement.bindNull(14);
                                                statement.bindNull(15);
                                                statement.bindNull(16);
                                                statement.bindNull(17);
                                                statement.bindNull(18);
                                                statement.bindNull(19);
                                        }
                                        // The consent flags are stored as null, 1 or 0, in the
                                        // order notification, post, sms, email.
                                        final Consent _tmp_12 = entity.getConsent();
                                        if (_tmp_12 != null) {
                                                final Integer _tmp_13;
                                                if (_tmp_12.getNotification() == null) {
                                                        _tmp_13 = null;
                                                } else {
                                                        _tmp_13 = _tmp_12.getNotification() ? 1 : 0;
                                                }
                                                if (_tmp_13 == null) {
                                                        statement.bindNull(20);
                                                } else {
                                                        statement.bindLong(20, _tmp_13);
                                                }
                                                final Integer _tmp_14;
                                                if (_tmp_12.getPost() == null) {
                                                        _tmp_14 = null;
                                                } else {
                                                        _tmp_14 = _tmp_12.getPost() ? 1 : 0;
                                                }
                                                if (_tmp_14 == null) {
                                                        statement.bindNull(21);
                                                } else {
                                                        statement.bindLong(21, _tmp_14);
                                                }
                                                final Integer _tmp_15;
                                                if (_tmp_12.getSms() == null) {
                                                        _tmp_15 = null;
                                                } else {
                                                        _tmp_15 = _tmp_12.getSms() ? 1 : 0;
                                                }
                                                if (_tmp_15 == null) {
                                                        statement.bindNull(22);
                                                } else {
                                                        statement.bindLong(22, _tmp_15);
                                                }
                                                final Integer _tmp_16;
                                                if (_tmp_12.getEmail() == null) {
                                                        _tmp_16 = null;
                                                } else {
                                                        _tmp_16 = _tmp_12.getEmail() ? 1 : 0;
                                                }
                                                if (_tmp_16 == null) {
                                                        statement.bindNull(23);
                                                } else {
                                                        statement.bindLong(23, _tmp_16);
                                                }
                                        } else {
                                                // A missing consent clears all four consent columns
                                                // to NULL.
                                                statement.bindNull(20);
                                                statement.bindNull(21);
                                                statement.bindNull(22);
                                                statement.bindNull(23);
                                        }
                                        // Parameter 24 feeds WHERE uid = ?. It repeats the uid
                                        // bound at 1, so the row is found by its key and the key
                                        // is rewritten to the same value. A null uid binds NULL,
                                        // and since a comparison with NULL is never true in SQL,
                                        // no row is updated.
                                        if (entity.getUid() == null) {
                                                statement.bindNull(24);
                                        } else {
                                                statement.bindLong(24, entity.getUid());
                                        }
                                }
                        };
                        // Holds the credits-only UPDATE. Only saveCredits acquires it, binding the
                        // new credits text as its single parameter.
                        this.creditsUpdateStatement = new SharedSQLiteStatement(__db) {
                                @Override
                                public String createQuery() {
                                        final String _query = "UPDATE member SET credits = ? WHERE rowId == 0";
                                        return _query;
                                }
                        };
                }

                /**
                 * A suspending call: wraps this DAO and the member in a MemberRemoveTask and hands
                 * it to CoroutinesRoom.execute with inTransaction set to true. That routes it to
                 * Room's transaction executor, and the task's result is returned through the
                 * continuation.
                 */
                @Override
                public Object updateMember(final Member entity,
                                                                kotlin.coroutines.Continuation continuation) {
                        final Member member = (Member) entity;
                        return CoroutinesRoom.execute(this.database, true,
                                new MemberRemoveTask(this, member), continuation);
                }

                /**
                 * Inserts the perks on Room's transaction executor and returns, in list order, the
                 * row id SQLite reports for each insert. An empty list writes nothing and returns
                 * an empty list.
                 */
                @Override
                public Object registerPerks(final List<Perk> perks,
                                                                          kotlin.coroutines.Continuation<? super List<Long>> continuation) {
                        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
                                @Override
                                public List<Long> call() throws Exception {
                                        // assertNotMainThread throws if the callable runs on the
                                        // main thread, unless the database was built to allow
                                        // main-thread queries.
                                        database.assertNotMainThread();
                                        // The transaction makes the batch all-or-nothing.
                                        // setTransactionSuccessful is reached only if every insert
                                        // returned, and endTransaction in the finally block then
                                        // commits, or rolls back if an insert threw.
                                        database.beginTransaction();
                                        try {
                                                // Each perk goes through the INSERT OR REPLACE
                                                // adapter, so a perk whose key is already stored
                                                // replaces the old row and still yields a row id in
                                                // the result.
                                                final List<Long> _result = perkInsertionAdapter.insertAndReturnIdsList(perks);
                                                database.setTransactionSuccessful();
                                                return _result;
                                        } finally {
                                                database.endTransaction();
                                        }
                                }
                        }, continuation);
                }

                // Deletes every perk whose id is not in the given list.
                @Override
                public void savePerkIds(final List<Long> perkIDs) {
                        // Runs synchronously on the caller's thread.
                        // assertNotSuspendingTransaction throws if this is called from a coroutine
                        // context inherited from a suspending Room transaction.
                        database.assertNotSuspendingTransaction();
                        // The SQL is built per call because the number of placeholders depends on
                        // the list size. For example, three ids give "DELETE FROM perk WHERE
                        // perk_id NOT IN (?,?,?)", with the comma skipped after the last
                        // placeholder.
                        final StringBuilder _stringBuilder = new StringBuilder();
                        _stringBuilder.append("DELETE FROM perk WHERE perk_id NOT IN (");
                        final int _inputSize = perkIDs.size();
                        for (int _i = 0; _i < _inputSize; _i++) {
                                _stringBuilder.append("?");
                                if (_i < _inputSize - 1) {
                                        _stringBuilder.append(",");
                                }
                        }
                        // An empty list yields "NOT IN ()". SQLite accepts an empty list, every
                        // row then passes NOT IN, and all perks are deleted.
                        _stringBuilder.append(")");
                        final String _sql = _stringBuilder.toString();
                        database.assertNotMainThread();
                        database.assertNotSuspendingTransaction();
                        // The statement is compiled again on each call, since its text changes
                        // with the list size. Unlike creditsUpdateStatement, it is not kept for
                        // reuse.
                        final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                        // Binding starts at 1, so the i-th id in the list fills the i-th
                        // placeholder, in the same order the loop above wrote them.
                        int _argIndex = 1;
                        for (final Long _item : perkIDs) {
                                // A null id binds SQL NULL. Once the list holds a NULL, NOT IN can
                                // no longer be true for any row, so that call deletes no perks.
                                if (_item == null) {
                                        _stmt.bindNull(_argIndex);
                                } else {
                                        _stmt.bindLong(_argIndex, _item);
                                }
                                _argIndex++;
                        }
                        database.assertNotMainThread();
                        // The delete runs inside a transaction. If executeUpdateDelete throws,
                        // setTransactionSuccessful is skipped and endTransaction rolls the delete
                        // back.
                        database.beginTransaction();
                        try {
                                _stmt.executeUpdateDelete();
                                database.setTransactionSuccessful();
                        } finally {
                                database.endTransaction();
                        }
                }

                @Override
                public void saveCredits(final List<Credit> value) {
                        // The suspending-transaction check runs before the statement is acquired,
                        // so a rejected call never takes a statement from the pool.
                        database.assertNotSuspendingTransaction();
                        // acquire hands out the shared statement, or a separate one if the shared
                        // one is in use. The finally block releases it after the transaction ends,
                        // including when the update threw.
                        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.creditsUpdateStatement.acquire();
                        final String _tmp = creditsConverter.creditsToJson(value);
                        // A null list, or any list the converter turns into null, binds NULL and
                        // clears the column.
                        if (_tmp == null) {
                                _stmt.bindNull(1);
                        } else {
                                _stmt.bindString(1, _tmp);
                        }
                        database.assertNotMainThread();
                        // The transaction ensures the update is either committed whole or rolled
                        // back. endTransaction runs before the statement is released.
                        database.beginTransaction();
                        try {
                                _stmt.executeUpdateDelete();
                                database.setTransactionSuccessful();
                        } finally {
                                database.endTransaction();
                                this.creditsUpdateStatement.release(_stmt);
                        }
                }

                /**
                 * Reads the member inside a transaction and returns its credits, or null while
                 * the member table is empty.
                 */
                @Override
                public List<Credit> getCredits() {
                        // The transaction writes nothing. It only groups the read made by
                        // getMember, and endTransaction in finally closes it even if that read
                        // throws.
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                                final Member _member = getMember();
                                // credits holds whatever parseCredits returned for the stored
                                // text. A null result can therefore also come from a member row
                                // whose credits converted to null, not only from an empty table.
                                final List<Credit> _result = _member == null ? null : _member.getCredits();
                                database.setTransactionSuccessful();
                                return _result;
                        } finally {
                                database.endTransaction();
                        }
                }

                /**
                 * Runs the inherited MemberRewards logic inside one transaction, so all the
                 * database work it does commits together, or is rolled back if it throws before
                 * setTransactionSuccessful.
                 */
                @Override
                public void addCreditPoints(float creditPoints) {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                                super.addCreditPoints(creditPoints);
                                database.setTransactionSuccessful();
                        } finally {
                                database.endTransaction();
                        }
                }

                /**
                 * A suspending call: wraps this DAO and the member in a MemberLoadTask and runs it
                 * with CoroutinesRoom.execute on the transaction executor, returning the task's
                 * result through the continuation.
                 */
                public Object insertMember(final Member entity,
                                                                     kotlin.coroutines.Continuation continuation) {
                        final Member member = (Member) entity;
                        return CoroutinesRoom.execute(this.database, true,
                                new MemberLoadTask(this, member), continuation);
                }

                @Override
                public kotlinx.coroutines.flow.Flow<Member> getMemberFlow() {
                        final String _sql = "SELECT * FROM member LIMIT 1";
                        // The query has no arguments, so one RoomSQLiteQuery serves every re-run
                        // of the callable. It is released only in finalize, not after each run.
                        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                        // false means the callable is not run inside a transaction. The table-name
                        // array tells Room which table's changes make the flow query again.
                        return CoroutinesRoom.createFlow(this.database, false, new String[]{"member"}, new Callable<Member>() {
                                @Override
                                public Member call() throws Exception {
                                        // Each run opens a new cursor and closes it in finally,
                                        // whether the row maps cleanly or mapping throws.
                                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                                        try {
                                                // Column indexes are looked up by name on each run.
                                                // getColumnIndexOrThrow throws if any of the 23
                                                // columns is missing, so a mismatched schema fails
                                                // here instead of reading the wrong column.
                                                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                                                final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
                                                final int _cursorIndexOfHasInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "has_inbox");
                                                final int _cursorIndexOfIsRenewTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "is_renew_terms");
                                                final int _cursorIndexOfIsRenewPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_renew_policy");
                                                final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notification");
                                                final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
                                                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_first_name");
                                                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_last_name");
                                                final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_expire_date");
                                                final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_gender");
                                                final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_birth_date");
                                                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_email");
                                                final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
                                                final int _cursorIndexOfAccountLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level");
                                                final int _cursorIndexOfAccountLevelRemainTier = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level_remain_tier");
                                                final int _cursorIndexOfAccountTypeNext = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_next");
                                                final int _cursorIndexOfAccountLevelNext = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level_next");
                                                final int _cursorIndexOfAccountLevelNextSpending = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level_next_spending");
                                                final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_notification");
                                                final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_post");
                                                final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_sms");
                                                final int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_email");
                                                final Member _result;
                                                // moveToFirst is false for an empty result, which
                                                // produces a null emission. Otherwise only the first
                                                // row is read, in line with LIMIT 1.
                                                if (_cursor.moveToFirst()) {
                                                        final Long _tmpUid;
                                                        // Every nullable column is checked with isNull
                                                        // before it is read, because getLong and getInt
                                                        // return 0 for NULL and a missing value would then
                                                        // look like a real zero.
                                                        if (_cursor.isNull(_cursorIndexOfUid)) {
                                                                _tmpUid = null;
                                                        } else {
                                                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                                        }
                                                        final String _tmpCredits;
                                                        if (_cursor.isNull(_cursorIndexOfCredits)) {
                                                                _tmpCredits = null;
                                                        } else {
                                                                _tmpCredits = _cursor.getString(_cursorIndexOfCredits);
                                                        }
                                                        final List<Credit> _tmpCredits2;
                                                        // The credits text, null included, goes straight to
                                                        // parseCredits. What a NULL column turns into is
                                                        // decided by the converter.
                                                        _tmpCredits2 = creditsConverter.parseCredits(_tmpCredits);
                                                        final Boolean _tmpHasInbox;
                                                        final Integer _tmp;
                                                        if (_cursor.isNull(_cursorIndexOfHasInbox)) {
                                                                _tmp = null;
                                                        } else {
                                                                // Flags come back as integers and are turned into
                                                                // Booleans below. The Integer step keeps NULL apart
                                                                // from 0.
                                                                _tmp = _cursor.getInt(_cursorIndexOfHasInbox);
                                                        }
                                                        if (_tmp == null) {
                                                                _tmpHasInbox = null;
                                                        } else {
                                                                // Any non-zero value reads as true: 1 gives true, 0
                                                                // gives false, and a stored 2 would also give true.
                                                                _tmpHasInbox = _tmp != 0;
                                                        }
                                                        final Boolean _tmpIsRenewTerms;
                                                        final Integer _tmp_1;
                                                        if (_cursor.isNull(_cursorIndexOfIsRenewTerms)) {
                                                                _tmp_1 = null;
                                                        } else {
                                                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRenewTerms);
                                                        }
                                                        if (_tmp_1 == null) {
                                                                _tmpIsRenewTerms = null;
                                                        } else {
                                                                _tmpIsRenewTerms = _tmp_1 != 0;
                                                        }
                                                        final Boolean _tmpIsRenewPolicy;
                                                        final Integer _tmp_2;
                                                        if (_cursor.isNull(_cursorIndexOfIsRenewPolicy)) {
                                                                _tmp_2 = null;
                                                        } else {
                                                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRenewPolicy);
                                                        }
                                                        if (_tmp_2 == null) {
                                                                _tmpIsRenewPolicy = null;
                                                        } else {
                                                                _tmpIsRenewPolicy = _tmp_2 != 0;
                                                        }
                                                        final Boolean _tmpAllowNotification;
                                                        final Integer _tmp_3;
                                                        if (_cursor.isNull(_cursorIndexOfAllowNotification)) {
                                                                _tmp_3 = null;
                                                        } else {
                                                                _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNotification);
                                                        }
                                                        if (_tmp_3 == null) {
                                                                _tmpAllowNotification = null;
                                                        } else {
                                                                _tmpAllowNotification = _tmp_3 != 0;
                                                        }
                                                        final String _tmp_4;
                                                        if (_cursor.isNull(_cursorIndexOfServerTime)) {
                                                                _tmp_4 = null;
                                                        } else {
                                                                _tmp_4 = _cursor.getString(_cursorIndexOfServerTime);
                                                        }
                                                        final org.threeten.bp.LocalDateTime _tmpServerTime;
                                                        // The server time text is parsed by the same
                                                        // converter that formatted it. A NULL column passes
                                                        // null to toDateTime.
                                                        _tmpServerTime = dateConverter.toDateTime(_tmp_4);
                                                        final Account _tmpAccount;
                                                        // The account is rebuilt only if at least one of its
                                                        // twelve columns holds a value. When all are NULL
                                                        // the member gets a null account, so an account
                                                        // saved with every field null also reads back as
                                                        // null rather than as an empty Account.
                                                        if (_cursor.isNull(_cursorIndexOfFirstName)
                                                                && _cursor.isNull(_cursorIndexOfLastName)
                                                                && _cursor.isNull(_cursorIndexOfDateExpire)
                                                                && _cursor.isNull(_cursorIndexOfGender)
                                                                && _cursor.isNull(_cursorIndexOfBirthDate)
                                                                && _cursor.isNull(_cursorIndexOfEmail)
                                                                && _cursor.isNull(_cursorIndexOfAccountType)
                                                                && _cursor.isNull(_cursorIndexOfAccountLevel)
                                                                && _cursor.isNull(_cursorIndexOfAccountLevelRemainTier)
                                                                && _cursor.isNull(_cursorIndexOfAccountTypeNext)
                                                                && _cursor.isNull(_cursorIndexOfAccountLevelNext)
                                                                && _cursor.isNull(_cursorIndexOfAccountLevelNextSpending)) {
                                                                _tmpAccount = null;
                                                        } else {
                                                                final String _tmpFirstName;
                                                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                                                        _tmpFirstName = null;
                                                                } else {
                                                                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                                                }
                                                                final String _tmpLastName;
                                                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                                                        _tmpLastName = null;
                                                                } else {
                                                                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                                                }
                                                                final org.threeten.bp.LocalDateTime _tmpDateExpire;
                                                                final String _tmp_5;
                                                                if (_cursor.isNull(_cursorIndexOfDateExpire)) {
                                                                        _tmp_5 = null;
                                                                } else {
                                                                        _tmp_5 = _cursor.getString(_cursorIndexOfDateExpire);
                                                                }
                                                                // The expiry text is parsed with toDateTime, the
                                                                // counterpart of the fromDateTime used on write.
                                                                _tmpDateExpire = dateConverter.toDateTime(_tmp_5);
                                                                final Gender _tmpGender;
                                                                final String _tmp_6;
                                                                if (_cursor.isNull(_cursorIndexOfGender)) {
                                                                        _tmp_6 = null;
                                                                } else {
                                                                        _tmp_6 = _cursor.getString(_cursorIndexOfGender);
                                                                }
                                                                // Gender text is parsed with Gender.Companion.from
                                                                // only when the column is non-null. NULL yields a
                                                                // null gender without calling it.
                                                                _tmpGender = _tmp_6 == null ? null : Gender.Companion.from(_tmp_6);
                                                                final org.threeten.bp.LocalDate _tmpBirthDate;
                                                                final String _tmp_7;
                                                                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                                                                        _tmp_7 = null;
                                                                } else {
                                                                        _tmp_7 = _cursor.getString(_cursorIndexOfBirthDate);
                                                                }
                                                                // The birth date is parsed with toDate, matching the
                                                                // fromDate used when it was written.
                                                                _tmpBirthDate = dateConverter.toDate(_tmp_7);
                                                                final String _tmpEmail;
                                                                if (_cursor.isNull(_cursorIndexOfEmail)) {
                                                                        _tmpEmail = null;
                                                                } else {
                                                                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                                                }
                                                                final AccountType _tmpAccountType;
                                                                final String _tmp_8;
                                                                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                                                                        _tmp_8 = null;
                                                                } else {
                                                                        _tmp_8 = _cursor.getString(_cursorIndexOfAccountType);
                                                                }
                                                                // toAccountType receives the stored text or null
                                                                // unchanged. The next account type below is handled
                                                                // the same way.
                                                                _tmpAccountType = accountConverter.toAccountType(_tmp_8);
                                                                final Integer _tmpAccountLevel;
                                                                if (_cursor.isNull(_cursorIndexOfAccountLevel)) {
                                                                        _tmpAccountLevel = null;
                                                                } else {
                                                                        // Levels are read with getInt, matching the integers
                                                                        // bound with bindLong on write.
                                                                        _tmpAccountLevel = _cursor.getInt(_cursorIndexOfAccountLevel);
                                                                }
                                                                final Float _tmpAccountLevelRemainTier;
                                                                if (_cursor.isNull(_cursorIndexOfAccountLevelRemainTier)) {
                                                                        _tmpAccountLevelRemainTier = null;
                                                                } else {
                                                                        // Remain tier and next spending are read with
                                                                        // getFloat, undoing the widening done by bindDouble
                                                                        // on write.
                                                                        _tmpAccountLevelRemainTier = _cursor.getFloat(_cursorIndexOfAccountLevelRemainTier);
                                                                }
                                                                final AccountType _tmpAccountTypeNext;
                                                                final String _tmp_9;
                                                                if (_cursor.isNull(_cursorIndexOfAccountTypeNext)) {
                                                                        _tmp_9 = null;
                                                                } else {
                                                                        _tmp_9 = _cursor.getString(_cursorIndexOfAccountTypeNext);
                                                                }
                                                                _tmpAccountTypeNext = accountConverter.toAccountType(_tmp_9);
                                                                final Integer _tmpAccountLevelNext;
                                                                if (_cursor.isNull(_cursorIndexOfAccountLevelNext)) {
                                                                        _tmpAccountLevelNext = null;
                                                                } else {
                                                                        _tmpAccountLevelNext = _cursor.getInt(_cursorIndexOfAccountLevelNext);
                                                                }
                                                                final Float _tmpAccountLevelNextSpending;
                                                                if (_cursor.isNull(_cursorIndexOfAccountLevelNextSpending)) {
                                                                        _tmpAccountLevelNextSpending = null;
                                                                } else {
                                                                        _tmpAccountLevelNextSpending = _cursor.getFloat(_cursorIndexOfAccountLevelNextSpending);
                                                                }
                                                                // The arguments follow the Account constructor's
                                                                // order: first name, last name, expiry, gender,
                                                                // birth date, email, type, level, remain tier, next
                                                                // type, next level, next spending. This differs from
                                                                // nothing in the column list but must match the
                                                                // constructor exactly.
                                                                _tmpAccount = new Account(_tmpFirstName, _tmpLastName, _tmpDateExpire, _tmpGender, _tmpBirthDate, _tmpEmail, _tmpAccountType, _tmpAccountLevel, _tmpAccountLevelRemainTier, _tmpAccountTypeNext, _tmpAccountLevelNext, _tmpAccountLevelNextSpending);
                                                        }
                                                        final Consent _tmpConsent;
                                                        // The same all-NULL rule as for the account: four
                                                        // NULL consent columns give a null Consent. Any
                                                        // single non-NULL column builds a Consent whose
                                                        // other fields may stay null.
                                                        if (_cursor.isNull(_cursorIndexOfNotification)
                                                                && _cursor.isNull(_cursorIndexOfPost)
                                                                && _cursor.isNull(_cursorIndexOfSms)
                                                                && _cursor.isNull(_cursorIndexOfEmail_1)) {
                                                                _tmpConsent = null;
                                                        } else {
                                                                final Boolean _tmpNotification;
                                                                final Integer _tmp_10;
                                                                if (_cursor.isNull(_cursorIndexOfNotification)) {
                                                                        _tmp_10 = null;
                                                                } else {
                                                                        _tmp_10 = _cursor.getInt(_cursorIndexOfNotification);
                                                                }
                                                                if (_tmp_10 == null) {
                                                                        _tmpNotification = null;
                                                                } else {
                                                                        // The consent flags use the same non-zero-is-true
                                                                        // rule as the member flags, with NULL kept as null.
                                                                        _tmpNotification = _tmp_10 != 0;
                                                                }
                                                                final Boolean _tmpPost;
                                                                final Integer _tmp_11;
                                                                if (_cursor.isNull(_cursorIndexOfPost)) {
                                                                        _tmp_11 = null;
                                                                } else {
                                                                        _tmp_11 = _cursor.getInt(_cursorIndexOfPost);
                                                                }
                                                                if (_tmp_11 == null) {
                                                                        _tmpPost = null;
                                                                } else {
                                                                        _tmpPost = _tmp_11 != 0;
                                                                }
                                                                final Boolean _tmpSms;
                                                                final Integer _tmp_12;
                                                                if (_cursor.isNull(_cursorIndexOfSms)) {
                                                                        _tmp_12 = null;
                                                                } else {
                                                                        _tmp_12 = _cursor.getInt(_cursorIndexOfSms);
                                                                }
                                                                if (_tmp_12 == null) {
                                                                        _tmpSms = null;
                                                                } else {
                                                                        _tmpSms = _tmp_12 != 0;
                                                                }
                                                                final Boolean _tmpEmail_1;
                                                                final Integer _tmp_13;
                                                                if (_cursor.isNull(_cursorIndexOfEmail_1)) {
                                                                        _tmp_13 = null;
                                                                } else {
                                                                        _tmp_13 = _cursor.getInt(_cursorIndexOfEmail_1);
                                                                }
                                                                if (_tmp_13 == null) {
                                                                        _tmpEmail_1 = null;
                                                                } else {
                                                                        _tmpEmail_1 = _tmp_13 != 0;
                                                                }
                                                                // Consent is built in the order notification, post,
                                                                // sms, email, the same order in which the bind
                                                                // methods wrote indexes 20 to 23.
                                                                _tmpConsent = new Consent(_tmpNotification, _tmpPost, _tmpSms, _tmpEmail_1);
                                                        }
                                                        // The Member constructor takes uid, account,
                                                        // consent, credits, the four flags, then server
                                                        // time. This is not the column order, so each
                                                        // argument is passed by its variable, not by its
                                                        // position in the row.
                                                        _result = new Member(_tmpUid, _tmpAccount, _tmpConsent, _tmpCredits2, _tmpHasInbox, _tmpIsRenewTerms, _tmpIsRenewPolicy, _tmpAllowNotification, _tmpServerTime);
                                                } else {
                                                        _result = null;
                                                }
                                                return _result;
                                        } finally {
                                                _cursor.close();
                                        }
                                }

                                // The shared query object is released only when this callable is
                                // finalized by the garbage collector, because the flow may run the
                                // callable any number of times before then.
                                @Override
                                public void finalize() {
                                        _statement.release();
                                }
                        });
                }

                @Override
                public Member getMember() {
                        final String _sql = "SELECT * FROM member LIMIT 1";
                        // Here the query object is acquired on each call and released in the
                        // finally block together with the cursor, unlike the flow, which keeps its
                        // query object for repeated runs.
                        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                        // Throws if called from a coroutine context inherited from a suspending
                        // Room transaction. getCredits calls this method inside its own
                        // transaction.
                        database.assertNotSuspendingTransaction();
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                                // The same by-name lookups as in getMemberFlow. If a column is
                                // renamed, both methods and both bind methods need the new name.
                                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                                final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
                                final int _cursorIndexOfHasInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "has_inbox");
                                final int _cursorIndexOfIsRenewTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "is_renew_terms");
                                final int _cursorIndexOfIsRenewPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_renew_policy");
                                final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notification");
                                final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
                                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_first_name");
                                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_last_name");
                                final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_expire_date");
                                final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_gender");
                                final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_birth_date");
                                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_email");
                                final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type");
                                final int _cursorIndexOfAccountLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level");
                                final int _cursorIndexOfAccountLevelRemainTier = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level_remain_tier");
                                final int _cursorIndexOfAccountTypeNext = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_type_next");
                                final int _cursorIndexOfAccountLevelNext = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level_next");
                                final int _cursorIndexOfAccountLevelNextSpending = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_level_next_spending");
                                final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_notification");
                                final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_post");
                                final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_sms");
                                final int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consent_email");
                                final Member _result;
                                // An empty table skips all mapping and returns null. With several
                                // rows, only the first one SQLite returns is read.
                                if (_cursor.moveToFirst()) {
                                        final Long _tmpUid;
                                        if (_cursor.isNull(_cursorIndexOfUid)) {
                                                _tmpUid = null;
                                        } else {
                                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                        }
                                        final String _tmpCredits;
                                        if (_cursor.isNull(_cursorIndexOfCredits)) {
                                                _tmpCredits = null;
                                        } else {
                                                _tmpCredits = _cursor.getString(_cursorIndexOfCredits);
                                        }
                                        final List<Credit> _tmpCredits2;
                                        // Parsing is left to the credits converter, so a NULL
                                        // column and an unparsable text are handled however that
                                        // converter handles them.
                                        _tmpCredits2 = creditsConverter.parseCredits(_tmpCredits);
                                        final Boolean _tmpHasInbox;
                                        final Integer _tmp;
                                        if (_cursor.isNull(_cursorIndexOfHasInbox)) {
                                                _tmp = null;
                                        } else {
                                                _tmp = _cursor.getInt(_cursorIndexOfHasInbox);
                                        }
                                        if (_tmp == null) {
                                                _tmpHasInbox = null;
                                        } else {
                                                // A stored 0 gives false and any other integer gives
                                                // true. NULL stays null through the Integer step
                                                // above.
                                                _tmpHasInbox = _tmp != 0;
                                        }
                                        final Boolean _tmpIsRenewTerms;
                                        final Integer _tmp_1;
                                        if (_cursor.isNull(_cursorIndexOfIsRenewTerms)) {
                                                _tmp_1 = null;
                                        } else {
                                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRenewTerms);
                                        }
                                        if (_tmp_1 == null) {
                                                _tmpIsRenewTerms = null;
                                        } else {
                                                _tmpIsRenewTerms = _tmp_1 != 0;
                                        }
                                        final Boolean _tmpIsRenewPolicy;
                                        final Integer _tmp_2;
                                        if (_cursor.isNull(_cursorIndexOfIsRenewPolicy)) {
                                                _tmp_2 = null;
                                        } else {
                                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRenewPolicy);
                                        }
                                        if (_tmp_2 == null) {
                                                _tmpIsRenewPolicy = null;
                                        } else {
                                                _tmpIsRenewPolicy = _tmp_2 != 0;
                                        }
                                        final Boolean _tmpAllowNotification;
                                        final Integer _tmp_3;
                                        if (_cursor.isNull(_cursorIndexOfAllowNotification)) {
                                                _tmp_3 = null;
                                        } else {
                                                _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNotification);
                                        }
                                        if (_tmp_3 == null) {
                                                _tmpAllowNotification = null;
                                        } else {
                                                _tmpAllowNotification = _tmp_3 != 0;
                                        }
                                        final String _tmp_4;
                                        if (_cursor.isNull(_cursorIndexOfServerTime)) {
                                                _tmp_4 = null;
                                        } else {
                                                _tmp_4 = _cursor.getString(_cursorIndexOfServerTime);
                                        }
                                        final org.threeten.bp.LocalDateTime _tmpServerTime;
                                        // server_time is parsed with the same converter used by
                                        // getMemberFlow, so both reads agree on the result.
                                        _tmpServerTime = dateConverter.toDateTime(_tmp_4);
                                        final Account _tmpAccount;
                                        // This block mirrors the account rebuild in getMemberFlow:
                                        // twelve NULL columns give a null account, and any
                                        // non-NULL column builds one. Changes to the account
                                        // columns must be made in both reads and both bind
                                        // methods.
                                        if (_cursor.isNull(_cursorIndexOfFirstName)
                                                && _cursor.isNull(_cursorIndexOfLastName)
                                                && _cursor.isNull(_cursorIndexOfDateExpire)
                                                && _cursor.isNull(_cursorIndexOfGender)
                                                && _cursor.isNull(_cursorIndexOfBirthDate)
                                                && _cursor.isNull(_cursorIndexOfEmail)
                                                && _cursor.isNull(_cursorIndexOfAccountType)
                                                && _cursor.isNull(_cursorIndexOfAccountLevel)
                                                && _cursor.isNull(_cursorIndexOfAccountLevelRemainTier)
                                                && _cursor.isNull(_cursorIndexOfAccountTypeNext)
                                                && _cursor.isNull(_cursorIndexOfAccountLevelNext)
                                                && _cursor.isNull(_cursorIndexOfAccountLevelNextSpending)) {
                                                _tmpAccount = null;
                                        } else {
                                                final String _tmpFirstName;
                                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                                        _tmpFirstName = null;
                                                } else {
                                                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                                }
                                                final String _tmpLastName;
                                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                                        _tmpLastName = null;
                                                } else {
                                                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                                }
                                                final org.threeten.bp.LocalDateTime _tmpDateExpire;
                                                final String _tmp_5;
                                                if (_cursor.isNull(_cursorIndexOfDateExpire)) {
                                                        _tmp_5 = null;
                                                } else {
                                                        _tmp_5 = _cursor.getString(_cursorIndexOfDateExpire);
                                                }
                                                _tmpDateExpire = dateConverter.toDateTime(_tmp_5);
                                                final Gender _tmpGender;
                                                final String _tmp_6;
                                                if (_cursor.isNull(_cursorIndexOfGender)) {
                                                        _tmp_6 = null;
                                                } else {
                                                        _tmp_6 = _cursor.getString(_cursorIndexOfGender);
                                                }
                                                // Gender.Companion.from is called only for non-null
                                                // text, as in the flow.
                                                _tmpGender = _tmp_6 == null ? null : Gender.Companion.from(_tmp_6);
                                                final org.threeten.bp.LocalDate _tmpBirthDate;
                                                final String _tmp_7;
                                                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                                                        _tmp_7 = null;
                                                } else {
                                                        _tmp_7 = _cursor.getString(_cursorIndexOfBirthDate);
                                                }
                                                _tmpBirthDate = dateConverter.toDate(_tmp_7);
                                                final String _tmpEmail;
                                                if (_cursor.isNull(_cursorIndexOfEmail)) {
                                                        _tmpEmail = null;
                                                } else {
                                                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                                }
                                                final AccountType _tmpAccountType;
                                                final String _tmp_8;
                                                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                                                        _tmp_8 = null;
                                                } else {
                                                        _tmp_8 = _cursor.getString(_cursorIndexOfAccountType);
                                                }
                                                _tmpAccountType = accountConverter.toAccountType(_tmp_8);
                                                final Integer _tmpAccountLevel;
                                                if (_cursor.isNull(_cursorIndexOfAccountLevel)) {
                                                        _tmpAccountLevel = null;
                                                } else {
                                                        _tmpAccountLevel = _cursor.getInt(_cursorIndexOfAccountLevel);
                                                }
                                                final Float _tmpAccountLevelRemainTier;
                                                if (_cursor.isNull(_cursorIndexOfAccountLevelRemainTier)) {
                                                        _tmpAccountLevelRemainTier = null;
                                                } else {
                                                        // The Float comes from getFloat, so a value written
                                                        // with bindDouble from a Float reads back as the
                                                        // same Float.
                                                        _tmpAccountLevelRemainTier = _cursor.getFloat(_cursorIndexOfAccountLevelRemainTier);
                                                }
                                                final AccountType _tmpAccountTypeNext;
                                                final String _tmp_9;
                                                if (_cursor.isNull(_cursorIndexOfAccountTypeNext)) {
                                                        _tmp_9 = null;
                                                } else {
                                                        _tmp_9 = _cursor.getString(_cursorIndexOfAccountTypeNext);
                                                }
                                                _tmpAccountTypeNext = accountConverter.toAccountType(_tmp_9);
                                                final Integer _tmpAccountLevelNext;
                                                if (_cursor.isNull(_cursorIndexOfAccountLevelNext)) {
                                                        _tmpAccountLevelNext = null;
                                                } else {
                                                        _tmpAccountLevelNext = _cursor.getInt(_cursorIndexOfAccountLevelNext);
                                                }
                                                final Float _tmpAccountLevelNextSpending;
                                                if (_cursor.isNull(_cursorIndexOfAccountLevelNextSpending)) {
                                                        _tmpAccountLevelNextSpending = null;
                                                } else {
                                                        _tmpAccountLevelNextSpending = _cursor.getFloat(_cursorIndexOfAccountLevelNextSpending);
                                                }
                                                // Same constructor argument order as in
                                                // getMemberFlow. Reordering Account's parameters
                                                // means changing both calls.
                                                _tmpAccount = new Account(_tmpFirstName, _tmpLastName, _tmpDateExpire, _tmpGender, _tmpBirthDate, _tmpEmail, _tmpAccountType, _tmpAccountLevel, _tmpAccountLevelRemainTier, _tmpAccountTypeNext, _tmpAccountLevelNext, _tmpAccountLevelNextSpending);
                                        }
                                        final Consent _tmpConsent;
                                        // Four NULL consent columns give a null Consent, which
                                        // matches what both bind methods write for a member
                                        // without one.
                                        if (_cursor.isNull(_cursorIndexOfNotification)
                                                && _cursor.isNull(_cursorIndexOfPost)
                                                && _cursor.isNull(_cursorIndexOfSms)
                                                && _cursor.isNull(_cursorIndexOfEmail_1)) {
                                                _tmpConsent = null;
                                        } else {
                                                final Boolean _tmpNotification;
                                                final Integer _tmp_10;
                                                if (_cursor.isNull(_cursorIndexOfNotification)) {
                                                        _tmp_10 = null;
                                                } else {
                                                        _tmp_10 = _cursor.getInt(_cursorIndexOfNotification);
                                                }
                                                if (_tmp_10 == null) {
                                                        _tmpNotification = null;
                                                } else {
                                                        _tmpNotification = _tmp_10 != 0;
                                                }
                                                final Boolean _tmpPost;
                                                final Integer _tmp_11;
                                                if (_cursor.isNull(_cursorIndexOfPost)) {
                                                        _tmp_11 = null;
                                                } else {
                                                        _tmp_11 = _cursor.getInt(_cursorIndexOfPost);
                                                }
                                                if (_tmp_11 == null) {
                                                        _tmpPost = null;
                                                } else {
                                                        _tmpPost = _tmp_11 != 0;
                                                }
                                                final Boolean _tmpSms;
                                                final Integer _tmp_12;
                                                if (_cursor.isNull(_cursorIndexOfSms)) {
                                                        _tmp_12 = null;
                                                } else {
                                                        _tmp_12 = _cursor.getInt(_cursorIndexOfSms);
                                                }
                                                if (_tmp_12 == null) {
                                                        _tmpSms = null;
                                                } else {
                                                        _tmpSms = _tmp_12 != 0;
                                                }
                                                final Boolean _tmpEmail_1;
                                                final Integer _tmp_13;
                                                if (_cursor.isNull(_cursorIndexOfEmail_1)) {
                                                        _tmp_13 = null;
                                                } else {
                                                        _tmp_13 = _cursor.getInt(_cursorIndexOfEmail_1);
                                                }
                                                if (_tmp_13 == null) {
                                                        _tmpEmail_1 = null;
                                                } else {
                                                        _tmpEmail_1 = _tmp_13 != 0;
                                                }
                                                _tmpConsent = new Consent(_tmpNotification, _tmpPost, _tmpSms, _tmpEmail_1);
                                        }
                                        // Builds the Member from the mapped parts, in the
                                        // constructor order uid, account, consent, credits, flags,
                                        // server time.
                                        _result = new Member(_tmpUid, _tmpAccount, _tmpConsent, _tmpCredits2, _tmpHasInbox, _tmpIsRenewTerms, _tmpIsRenewPolicy, _tmpAllowNotification, _tmpServerTime);
                                } else {
                                        _result = null;
                                }
                                return _result;
                        } finally {
                                // The cursor is closed and the query object returned to Room's
                                // pool in finally, so both happen on the empty-table path and also
                                // when mapping throws.
                                _cursor.close();
                                _statement.release();
                        }
                }

                @Override
                public kotlinx.coroutines.flow.Flow<AccountType> getAccountTypeFlow() {
                        final String _sql = "SELECT acc_type FROM member LIMIT 1";
                        // The query object has no arguments and is reused by every run of the
                        // callable until finalize releases it.
                        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                        return CoroutinesRoom.createFlow(this.database, false, new String[]{"member"}, new Callable<AccountType>() {
                                @Override
                                public AccountType call() throws Exception {
                                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                                        try {
                                                final AccountType _result;
                                                if (_cursor.moveToFirst()) {
                                                        final String _tmp;
                                                        // The query selects a single column, so index 0 is
                                                        // acc_type. A NULL column passes null to
                                                        // toAccountType.
                                                        if (_cursor.isNull(0)) {
                                                                _tmp = null;
                                                        } else {
                                                                _tmp = _cursor.getString(0);
                                                        }
                                                        _result = accountConverter.toAccountType(_tmp);
                                                } else {
                                                        // An empty member table emits null.
                                                        _result = null;
                                                }
                                                return _result;
                                        } finally {
                                                _cursor.close();
                                        }
                                }

                                // Releases the shared query object once the callable is finalized,
                                // matching the lifetime used by getMemberFlow.
                                @Override
                                public void finalize() {
                                        _statement.release();
                                }
                        });
                }
        }
