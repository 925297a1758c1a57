/*
 * Sealed set of coupon actions that can travel in a parcel. Use carries only the coupon id, which
 * is written as a single int and read back by its CREATOR.
 */
package com.evbevo.minor.tcc.model.coupon

import android.os.Parcel
import android.os.Parcelable

sealed class CouponAction : Parcelable {
    data class Use(val couponId: Int) : CouponAction() {

        // Parcelable implementation
        companion object CREATOR : Parcelable.Creator<Use> {
            override fun createFromParcel(parcel: Parcel): Use {
                return Use(parcel.readInt())
            }
            override fun newArray(size: Int): Array<Use?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, current: Int) {
            out.writeInt(couponId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
