/*
 * Lists the two coupon list categories, each carrying a display string that toString returns.
 * `from` matches input against that display string, while parceling uses the constant name
 * instead.
 */
package com.evbevo.minor.tcc.model.coupon

import android.os.Parcel
import android.os.Parcelable
import app.menu.normalized

public enum class CouponType(
        public val value: String
) : Parcelable {
    ACTIVE("Active"),
    INACTIVE("Inactive");

    override public fun toString() = value

    public companion object {
        public fun from(value: String): CouponType? {
            CouponType.values().forEach {
                // Both sides are normalized, so input matches however normalized treats case or
                // spacing; no match gives null.
                if (it.value.normalized() == value.normalized()) {
                    return it
                }
            }
            return null
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<CouponType> = object : Parcelable.Creator<CouponType> {

            override fun createFromParcel(parcel: Parcel): CouponType
                    = CouponType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CouponType?> = arrayOfNulls(size)
        }
    }

    override public fun describeContents() = 0

    /**
     * Writes the constant name rather than `value` because createFromParcel rebuilds it with
     * valueOf, which only accepts names like "ACTIVE". Writing "Active" would make valueOf throw.
     */
    override public fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
