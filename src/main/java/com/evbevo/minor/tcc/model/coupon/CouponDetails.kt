/*
 * Models a coupon that Moshi parses from JSON and that Android passes between components as a
 * Parcelable. `status` is worked out from the end, used and server dates plus the used flag, and
 * `type` folds that status into two list categories. `writeToParcel` and
 * `CREATOR.createFromParcel` must handle the fields in exactly the same order, with a presence
 * flag before the nullable Int and Boolean.
 */
package com.evbevo.minor.tcc.model.coupon

import android.os.Parcel
import android.os.Parcelable
import app.network.error.AppExtensionsKt.formatLocalizedDate
import org.threeten.bp.LocalDateTime
import com.evbevo.minor.tcc.model.common.Language
import com.squareup.moshi.Json

/**
 * Data class that represents a coupon with details.
 */
public data class CouponDetails(
        @Json(name = "shopCartID") var couponId: Int? = null,
        @Json(name = "couponCode") public val couponCode: String? = null,
        @Json(name = "shopProductCode") public val productCode: String? = null,
        @Json(name = "shopProductTitle") public val productTitle: String? = null,
        @Json(name = "shopProductDescription") public val productDescription: String? = null,
        @Json(name = "shopProductDetail") public val productDetail: String? = null,
        @Json(name = "dateActiveEnd") public val activeEndDate: LocalDateTime? = null,
        @Json(name = "dateUsed") public val usedDate: LocalDateTime? = null,
        @Json(name = "image") public val image: String? = null,
        @Json(name = "qrcodeExpiryDate") public val qrCodeExpiryDate: LocalDateTime? = null,
        @Json(name = "isUsed") public val isUsed: Boolean? = null,
        @Json(name = "serverTime") public val serverTime: LocalDateTime? = null
) : Parcelable {

    /**
     * Gets the status of the coupon based on used and expiry dates.
     */
    public val status: CouponStatus
        get() {
            // The end date is compared with the server's time, or the device clock when serverTime
            // is null, and a coupon flagged as used never counts as expired. For example, if it
            // ends at 10:00, serverTime is 11:00 and isUsed is null, the result is EXPIRED.
            val isExpired = (activeEndDate?.isBefore(serverTime ?: LocalDateTime.now()) == true) && (this.isUsed != true)
            // Used needs both the flag and a used date, so isUsed = true with usedDate = null
            // falls through to ACTIVE.
            val isUsed = (this.isUsed ?: false) && (usedDate != null)
            // Expiry is checked before use, though the two can't both be true because isExpired
            // already needs isUsed != true.
            return if (isExpired) CouponStatus.EXPIRED else if (isUsed) CouponStatus.USED else CouponStatus.ACTIVE
        }

    /**
     * Gets the coupon list type based on its status.
     */
    public val type: CouponType
        get() = when (status) {
            // EXPIRED and USED both map to INACTIVE.
            CouponStatus.ACTIVE -> CouponType.ACTIVE
            else -> CouponType.INACTIVE
        }

    public fun getActiveEndDateDisplay(language: Language, format: String): String? {
        return formatLocalizedDate(activeEndDate, language, format)
    }

    public fun getUsedDateDisplay(language: Language, format: String): String? {
        return formatLocalizedDate(usedDate, language, format)
    }

    public fun isRedeemCodeExpired(): Boolean {
        // False whenever serverTime or qrCodeExpiryDate is null.
        return serverTime != null && qrCodeExpiryDate != null && serverTime.isAfter(qrCodeExpiryDate)
    }

    override fun describeContents() = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CouponDetails> = object : Parcelable.Creator<CouponDetails> {
            // Named arguments are evaluated in the order written, so the reads follow
            // writeToParcel's order. For couponId, the first readInt is the presence flag and the
            // second is read only when that flag is nonzero.
            override fun createFromParcel(parcel: Parcel) = CouponDetails(
                    couponId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    couponCode = parcel.readString(),
                    productCode = parcel.readString(),
                    productTitle = parcel.readString(),
                    productDescription = parcel.readString(),
                    productDetail = parcel.readString(),
                    activeEndDate = parcel.readSerializable() as LocalDateTime?,
                    usedDate = parcel.readSerializable() as LocalDateTime?,
                    image = parcel.readString(),
                    qrCodeExpiryDate = parcel.readSerializable() as LocalDateTime?,
                    isUsed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    serverTime = parcel.readSerializable() as LocalDateTime?
            )

            override fun newArray(size: Int): Array<CouponDetails?> = arrayOfNulls(size)
        }
    }

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later field would be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val couponId = this.couponId
        if (couponId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(couponId)
        }
        out.writeString(couponCode)
        out.writeString(productCode)
        out.writeString(productTitle)
        out.writeString(productDescription)
        out.writeString(productDetail)
        // The threeten LocalDateTime values go through Java serialization, which createFromParcel
        // casts back to the nullable type.
        out.writeSerializable(activeEndDate)
        out.writeSerializable(usedDate)
        out.writeString(image)
        out.writeSerializable(qrCodeExpiryDate)
        val isUsed = this.isUsed
        if (isUsed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean is stored as 1 or 0 after the presence flag 1.
            out.writeInt(if (isUsed) 1 else 0)
        }
        out.writeSerializable(serverTime)
    }
}
