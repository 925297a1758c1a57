package app.dao

import app.dao2.MemberPerkDao
import com.evbevo.minor.tcc.model.member.Member

interface BaseDao<T> {
    suspend fun updateMember(item: T)

    // Inserts the item; an insert result of -1 means nothing was inserted, so the item is updated instead.
    suspend fun upsertAsync(item: T) {
        // The cast requires the implementer to be a MemberPerkDao; any other type throws
        // ClassCastException.
        if ((this as MemberPerkDao).insertMember(item as Member) == -1L) {
            updateMember(item)
        }
    }
}
