/*
 * Room DAO for the single member record, its perks and its credits. assignPerkIndexes writes the
 * member through the base DAO, numbers its perks by list position, stores them and then removes
 * every other perk row. addCreditPoints reads the credits off the member, raises each point credit
 * and writes the list back.
 */
package app.dao2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.credit.Credit
import com.evbevo.minor.tcc.model.credit.CreditCode
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.perk.Perk
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MemberRewards : BaseDao<Member> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMember(member: Member): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun registerPerks(perks: List<Perk>): List<Long>

    /**
     * Deletes every perk row whose rowid is not in the list, so after a call only the rows just
     * returned by registerPerks remain.
     */
    @Query("DELETE FROM perk WHERE rowid NOT IN (:perkIds)")
    abstract fun savePerkIds(perkIds: List<Long>)

    @Transaction
    open suspend fun assignPerkIndexes(member: Member) {
        super.upsertAsync(member)
        // For perks a, b, c the indexes become 0, 1, 2. A null perk list skips the perk steps
        // entirely and leaves only the member write.
        member.perks?.mapIndexed { index, perk ->
            perk.index = index
            return@mapIndexed perk
        }?.let { perks ->
            savePerkIds(registerPerks(perks))
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveCredits(credits: List<Credit>)

    @Query("SELECT * FROM member")
    abstract fun getMemberFlow(): Flow<Member?>

    @Query("SELECT * FROM member")
    abstract fun getMember(): Member

    open fun getCredits(): List<Credit>? {
        return getMember().credits
    }

    @Transaction
    open fun addCreditPoints(points: Float) {
        val credits = getCredits()?.toMutableList() ?: return
        // A point credit without an amount cancels the whole update
        val updatedCredits = credits.map { credit ->
            if (credit.creditCode == CreditCode.POINT) {
                credit.creditAmount = (credit.creditAmount ?: return) + points
            }
            credit
        }
        saveCredits(updatedCredits)
    }

    @Query("SELECT accountType FROM member")
    abstract fun getAccountTypeFlow(): Flow<AccountType?>
}
