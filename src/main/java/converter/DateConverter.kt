package converter

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Room type converter for the date columns: dates are stored as ISO-8601 text. The date-time
 * writers are bound without a null check, so a missing date-time is stored as "", which reads back
 * as null.
 */
class DateConverter {

    /**
     * Null becomes "", which toDateTime reads back as null, so null round-trips.
     */
    @TypeConverter
    fun fromDateTime(date: LocalDateTime?): String = date?.toString() ?: ""

    /**
     * Null and "" read as null. Any other text that is not ISO-8601 makes parse throw
     * DateTimeParseException.
     */
    @TypeConverter
    fun toDateTime(value: String?): LocalDateTime? =
        if (value.isNullOrEmpty()) null else LocalDateTime.parse(value)

    /**
     * Unlike the date-time writer, a null date stays null.
     */
    @TypeConverter
    fun fromDate(date: LocalDate?): String? = date?.toString()

    @TypeConverter
    fun toDate(value: String?): LocalDate? = if (value.isNullOrEmpty()) null else LocalDate.parse(value)

    /**
     * These helpers all delegate to fromDateTime and toDateTime, so they share the "" rule for
     * null.
     */
    fun dateToString(date: LocalDateTime?): String = fromDateTime(date)

    fun stringToDate(value: String?): LocalDateTime? = toDateTime(value)

    fun fromCalendarDate(date: LocalDateTime?): String = fromDateTime(date)

    fun toCalendarDate(value: String?): LocalDateTime? = toDateTime(value)

    fun calendarDateFromString(value: String?): LocalDateTime? = toDateTime(value)

    fun toTimestamp(date: LocalDateTime?): String = fromDateTime(date)

    fun fromTimestamp(value: String?): LocalDateTime? = toDateTime(value)
}
