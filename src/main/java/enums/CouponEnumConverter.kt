package enums

import androidx.room.TypeConverter
import com.evbevo.minor.tcc.model.coupon.CouponStatus
import com.evbevo.minor.tcc.model.coupon.CouponType

/**
 * Room type converter for the coupon enums; the readers parse them back with CouponType.from and
 * CouponStatus.from.
 */
class CouponEnumConverter {

    @TypeConverter
    fun typeToString(type: CouponType?): String? = type?.value

    /**
     * Status is stored by enum name, but type by its value field. Each reader must parse the
     * matching form.
     */
    @TypeConverter
    fun statusToString(status: CouponStatus?): String? = status?.name
}
