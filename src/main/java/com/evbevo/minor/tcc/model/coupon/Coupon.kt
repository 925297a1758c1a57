/*
 * Describes a backend coupon mapped from JSON, plus a type and status that are set afterwards on
 * the client. mapStatusAndType fills those two fields in place from the dates and the isUsed flag,
 * and isActive, isInactive and isExpired then read them. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, with a presence int before each
 * nullable number, type, status and isUsed.
 */
package com.evbevo.minor.tcc.model.coupon

import android.os.Parcel
import android.os.Parcelable
import com.evbevo.minor.tcc.model.common.Language
import app.network.error.formatLocalizedDate
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json

/**
 * Coupon class for coupons in the backend
 */
data class Coupon (
    var index: Int? = null,
    var memberId: Int? = 0,
    @Json(name = "shopCartID")
    val id: Int? = null,
    @Json(name = "shopProductTitle")
    val productTitle: String? = null,
    @Json(name = "dateActiveEnd")
    val activeEndDate: LocalDateTime? = null,
    @Json(name = "dateUsed")
    val usedDate: LocalDateTime? = null,
    @Transient var type: CouponType? = null,
    @Transient var status: CouponStatus? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "isUsed")
    val isUsed: Boolean? = null
) : Parcelable {

    fun getActiveEndDateDisplay(language: Language, format: String): String {
        return activeEndDate.formatLocalizedDate(language, format)
    }

    fun getUsedDateDisplay(language: Language, format: String): String {
        return usedDate.formatLocalizedDate(language, format)
    }

    /**
     * Checks the type assigned by mapStatusAndType, not the computed status. This returns false
     * until that call has run.
     */
    fun isActive(): Boolean {
        return type == CouponType.ACTIVE
    }

    fun isExpired(): Boolean {
        return status == CouponStatus.EXPIRED
    }

    fun isInactive(): Boolean {
        return type == CouponType.INACTIVE
    }

    // assigns the coupon status and type
    fun mapStatusAndType(couponType: CouponType?, serverDateTime: LocalDateTime?): Coupon {
        // A null couponType falls back to INACTIVE, so type is never null after this call.
        type = couponType ?: CouponType.INACTIVE
        // Expiry wins when the end date is before the server time (or the device clock if no
        // server time is given) and the coupon isn't marked used. An end date one day before
        // server time with isUsed null gives EXPIRED. isUsed true with a usedDate gives USED.
        // isUsed true with no usedDate falls through to ACTIVE.
        status = if (activeEndDate != null && activeEndDate.isBefore(serverDateTime ?: LocalDateTime.now()) && isUsed != true) {
            CouponStatus.EXPIRED
        }
        else if (isUsed == true && usedDate != null) {
            CouponStatus.USED
        }
        else {
            CouponStatus.ACTIVE
        }
        // Returns the same mutated instance, so calls can be chained.
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (index == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(index!!)
        }

        if (memberId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(memberId!!)
        }

        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(productTitle)
        // Dates go through Java serialization, and a null date is read back as null.
        parcel.writeSerializable(activeEndDate)
        parcel.writeSerializable(usedDate)

        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum writes its own payload after the 1 marker, and createFromParcel reads it
            // back with CouponType.CREATOR.
            type!!.writeToParcel(parcel, flags)
        }

        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(image)

        if (isUsed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUsed) { 1 } else { 0 })
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Arguments are evaluated in order, which matches the write order. A change to either
            // side must be mirrored in the other.
            return Coupon(
                index = if (parcel.readInt() == 0) null else parcel.readInt(),
                memberId = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                productTitle = parcel.readString(),
                activeEndDate = parcel.readSerializable() as LocalDateTime?,
                usedDate = parcel.readSerializable() as LocalDateTime?,
                type = if (parcel.readInt() == 0) null else CouponType.CREATOR.createFromParcel(parcel),
                status = if (parcel.readInt() == 0) null else CouponStatus.CREATOR.createFromParcel(parcel),
                image = parcel.readString(),
                isUsed = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
