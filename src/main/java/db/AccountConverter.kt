package db

import androidx.room.TypeConverter
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.common.Gender

/**
 * Room type converter for the member's account columns; gender reads back with Gender.from.
 */
class AccountConverter {

    /**
     * Stores the gender's valueString. Null stays null.
     */
    @TypeConverter
    fun fromGender(gender: Gender?): String? = gender?.valueString

    @TypeConverter
    fun fromAccountType(type: AccountType?): String? = type?.value

    /**
     * A null column reads back as null and never reaches AccountType.from.
     */
    @TypeConverter
    fun toAccountType(value: String?): AccountType? = value?.let { AccountType.from(it) }
}
