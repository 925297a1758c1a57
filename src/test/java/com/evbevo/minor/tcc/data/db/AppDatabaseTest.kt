/*
 * Robolectric tests of the Room database, covering member upserts, the card table, paging of card
 * transactions and the migration of an old news schema. Three tests use a lazily built in-memory
 * database. The migration test instead goes through the app's own file-backed builder and rewrites
 * that file with raw SQLite. The @After hook closes the in-memory database in every case, building
 * it first if the test never touched it.
 */
package com.evbevo.minor.tcc.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.card.CardStatus
import com.evbevo.minor.tcc.model.card.CardSystemCategory
import com.evbevo.minor.tcc.model.credit.Credit
import com.evbevo.minor.tcc.model.credit.CreditCode
import com.evbevo.minor.tcc.model.credit.CreditTransaction
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList
import com.evbevo.minor.tcc.model.credit.CreditTransactionType
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.perk.Perk
import config.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the tests call blocking DAO methods straight from the test
     * thread.
     */
    private val db by lazy {
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    /**
     * For the migration test, which never reads db, this first builds the in-memory database and
     * then closes it.
     */
    @After
    fun close() = db.close()

    @Test
    fun memberUpsertInsertsThenUpdatesAndDropsMissingPerks() = runBlocking {
        val dao = db.memberRewards
        dao.addCreditPoints(5f) // no member stored yet: there is nothing to add to
        // First upsert for uid 1 stores 10 points and perks 7 and 8.
        dao.assignPerkIndexes(Member(uid = 1, credits = listOf(Credit(CreditCode.POINT, 10f)))
            .apply { perks = listOf(Perk(id = 7), Perk(id = 8)) })
        // The same uid with 25 points and only perk 8 must replace, not merge. The earlier 5 and
        // 10 do not survive, and perk 7 is dropped.
        dao.assignPerkIndexes(Member(uid = 1, credits = listOf(Credit(CreditCode.POINT, 25f)))
            .apply { perks = listOf(Perk(id = 8)) })

        // Exactly one credit must remain, and its amount is the latest value of 25.
        assertEquals(25f, dao.getMember().credits!!.single().creditAmount)
        assertEquals(listOf(8), db.perkDao.observeAllPerks().first().map { it.id })
    }

    @Test
    fun cardsReadBackWithTheirValuesInIndexOrder() {
        val time = LocalDateTime.of(2024, 5, 1, 10, 30)
        // Card B gets index 1 and is inserted before A (index 0), so reading A then B shows that
        // reads follow the index, not insertion order.
        val card = Card(index = 1, number = "B", status = CardStatus.ACTIVE, isHidden = false,
            systemCategory = CardSystemCategory.VIRTUAL, credit = Credit(CreditCode.CASH, 12.5f, "Cash"),
            latestSelectedTime = time)
        db.cardDao.insertAll(listOf(card, Card(index = 0, number = "A")))
        // Flips B's hidden flag from false to true. The expected list copies B with only that
        // field changed, so its credit, category, status and time must round-trip unchanged.
        db.cardDao.toggleCardHidden("B")

        val cards = db.cardDao.getAllCards()
        assertEquals(listOf(Card(index = 0, number = "A"), card.copy(isHidden = true)), cards)
    }

    @Test
    fun transactionPagesContinueTheCardsNumbering() {
        // Builds a page of top-up transactions with the given ids and one fixed date.
        fun page(vararg ids: Long) = CreditTransactionPagedList(ids.map {
            CreditTransaction(id = it, type = CreditTransactionType.CREDIT_TOP_UP,
                date = LocalDateTime.of(2024, 1, 2, 3, 4), creditCode = CreditCode.CASH)
        })
        // Two separate inserts for card c1, [30, 10] then [20]. Reading back 30, 10, 20 shows the
        // second page is appended after the first, keeping order within each page.
        db.creditCache.insertForCard(page(30, 10), "c1")
        db.creditCache.insertForCard(page(20), "c1")

        // The cast exposes loadRange for a synchronous read. A range of 10 covers all three rows.
        @Suppress("UNCHECKED_CAST")
        val rows = (db.creditCache.pagedByCardId("c1").create() as LimitOffsetDataSource<CreditTransaction>)
            .loadRange(0, 10)
        assertEquals(listOf(30L, 10L, 20L), rows.map { it.id })
        // The stored row equals the input with index 0 and cardId "c1" filled in, so the insert
        // assigns both.
        assertEquals(page(30).list!![0].copy(index = 0, cardId = "c1"), rows[0])
    }

    @Test
    fun migrationFromVersion1KeepsTheNews() {
        // Builds the current-schema database in its file and stores one news row through Room's
        // helper.
        AppModule().provideAppDatabase(context).apply {
            openHelper.writableDatabase.execSQL("INSERT INTO news (news_id, news_title) VALUES (5, 'Hello')")
            close()
        }
        // Turn the file back into the version-1 schema: no perk table, news without session_id/news_tags.
        SQLiteDatabase.openDatabase(context.getDatabasePath("rewards.db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE perk")
            execSQL("CREATE TABLE news_v1 (`index` INTEGER, news_id INTEGER, news_image TEXT, active_start_date TEXT, forward_link_display TEXT, news_title TEXT, news_content TEXT, news_type TEXT, product_id INTEGER)")
            execSQL("INSERT INTO news_v1 (news_id, news_title) SELECT news_id, news_title FROM news")
            execSQL("DROP TABLE news")
            execSQL("ALTER TABLE news_v1 RENAME TO news")
            version = 1
            close()
        }

        // Reopening migrates. The news row must still be the only one and keep its title, and the
        // recreated perk table must exist and be empty.
        val migrated = AppModule().provideAppDatabase(context)
        migrated.query("SELECT news_title FROM news", null).use {
            it.moveToFirst()
            assertEquals(1 to "Hello", it.count to it.getString(0))
        }
        assertEquals(emptyList<Perk>(), runBlocking { migrated.perkDao.observeAllPerks().first() })
        migrated.close()
    }
}
