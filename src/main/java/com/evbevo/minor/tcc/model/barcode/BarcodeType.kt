/*
 * Lists the barcode kinds, each tied to a display string, and lets them travel in a Parcel by
 * constant name.
 */
package com.evbevo.minor.tcc.model.barcode

import android.os.Parcel
import android.os.Parcelable
import app.menu.normalized

enum class BarcodeType(val value: String): Parcelable {
    TOP_UP("Topup"),
    PAYMENT("Payment");
    override fun toString(): String {
        return this.value
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(pc: Parcel, flags: Int) {
        // Writes the constant name rather than value because CREATOR rebuilds it with valueOf, so
        // renaming a constant breaks reading.
        pc.writeString(this.name)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BarcodeType> {
            override fun createFromParcel(pc: Parcel) = valueOf(pc.readString()!!)
            override fun newArray(size: Int): Array<BarcodeType?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Applies normalized() to both sides and returns the first constant whose value matches,
         * or null when none does.
         */
        fun from(value: String): BarcodeType? {
            for (barcodeType in BarcodeType.values()) {
                if (barcodeType.value.normalized() == value.normalized()) {
                    return barcodeType
                }
            }
            return null
        }
    }
}
