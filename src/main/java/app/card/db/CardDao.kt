/*
 * Declares the card table's reads and writes for Room, which CardDaoImpl implements. List reads
 * sort by the index column, the two Flow reads emit again whenever the card table changes, and
 * only deleteCard suspends.
 */
package app.card.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evbevo.minor.tcc.model.card.Card
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the card table; rows come back in their display order (the index column).
 */
@Dao
abstract class CardDao {

    /**
     * Gives true when at least one row exists and false for an empty table, without reading any
     * card.
     */
    @Query("SELECT 1 FROM card LIMIT 1")
    abstract fun hasCards(): Boolean

    @Query("SELECT * FROM card ORDER BY `index`")
    abstract fun getAllCards(): List<Card>

    @Query("SELECT * FROM card ORDER BY `index`")
    abstract fun observeAllCards(): Flow<List<Card>>

    @Query("SELECT * FROM card WHERE card_no = :cardNo")
    abstract fun getCardByNumber(cardNo: String): Flow<Card?>

    @Query("SELECT card_no FROM card ORDER BY `index`")
    abstract fun getCardNumbers(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(cards: List<Card>)

    @Update
    abstract fun updateCards(cards: List<Card>)

    /**
     * Flips the flag inside SQL, so no read is needed first; a NULL flag stays NULL, since NOT
     * NULL is NULL in SQLite.
     */
    @Query("UPDATE card SET is_card_hidden = NOT is_card_hidden WHERE card_no = :cardNo")
    abstract fun toggleCardHidden(cardNo: String)

    @Query("UPDATE card SET card_name = :name WHERE card_no = :cardNo")
    abstract fun updateCardName(cardNo: String, name: String)

    @Query("UPDATE card SET card_credit_amount = :amount WHERE card_no = :cardNo")
    abstract fun updateCreditAmount(cardNo: String, amount: Float)

    @Delete
    abstract suspend fun deleteCard(card: Card): Int
}
