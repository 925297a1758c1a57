package com.evbevo.minor.tcc.model.coupon

import android.os.Parcel
import android.os.Parcelable
import com.evbevo.minor.tcc.R
import app.menu.normalized

/**
 * Enum class of all possible coupon status.
 */
@Suppress("unused")
public enum class CouponStatus(
        public val nameRes: Int
) : Parcelable {
    ACTIVE(R.string.txt_coupon_status_active),
    EXPIRED(R.string.txt_coupon_status_expired),
    USED(R.string.txt_coupon_status_used);

    public companion object {
        /**
         * Compares the enum name against the normalized input, so it matches only if normalized
         * produces the exact uppercase constant name; unknown values return null.
         */
        public fun from(value: String): CouponStatus? {
            CouponStatus.values().forEach {
                if (it.name == value.normalized()) {
                    return it
                }
            }
            return null
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<CouponStatus> = object : Parcelable.Creator<CouponStatus> {
            override fun createFromParcel(parcel: Parcel): CouponStatus {
                // Throws if the string is null or not a constant name; the value must come from
                // writeToParcel.
                return CouponStatus.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CouponStatus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name rather than the ordinal, so reordering constants keeps old
        // parcels readable.
        out.writeString(name)
    }
}
