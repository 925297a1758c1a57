package com.evbevo.minor.tcc.model.barcode

import android.os.Parcel
import android.os.Parcelable
import json.NamedArg
import time.CalendarDate

data class Barcode(
    @NamedArg(name = "qrcode") val content: String? = null,
    @NamedArg(name = "serverTime") val serverTime: CalendarDate? = null,
    @NamedArg(name = "qrcodeExpiryDate") val expiryDate: CalendarDate? = null,
    @NamedArg(name = "refCode") val reference: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Field order here must match the constructor argument order in CREATOR, or fields are read
     * into the wrong slots.
     */
    override fun writeToParcel(pc: Parcel, flags: Int) {
        pc.writeString(content)
        // Dates go through Java serialization, so CalendarDate must stay Serializable; null is
        // written and read back as null.
        pc.writeSerializable(serverTime)
        pc.writeSerializable(expiryDate)
        pc.writeString(reference)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Barcode> {
            override fun createFromParcel(pc: Parcel) = Barcode(
                pc.readString(), pc.readSerializable() as CalendarDate?,
                pc.readSerializable() as CalendarDate?,
                pc.readString()
            )
            override fun newArray(size: Int): Array<Barcode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
