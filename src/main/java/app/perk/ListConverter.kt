package app.perk

import androidx.room.TypeConverter
import com.evbevo.minor.tcc.model.perk.PerkType

/**
 * Room type converter for the perk type column; the readers parse it back with PerkType.from.
 */
class ListConverter {

    /**
     * A null type is stored as null.
     */
    @TypeConverter
    fun fromPerkType(type: PerkType?): String? = type?.value
}
