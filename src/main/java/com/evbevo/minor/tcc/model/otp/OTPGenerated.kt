/*
 * Holds two optional strings, otpRef and signature, which Moshi maps from the JSON keys of the
 * same names; the class is Parcelable so it can be passed through a Parcel.
 */
package com.evbevo.minor.tcc.model.otp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OTPGenerated(@Json(name = "otpRef") val otpRef: String? = "",
                        @Json(name = "signature") var signature: String? = ""): Parcelable {

    companion object CREATOR : Parcelable.Creator<OTPGenerated> {
        override fun createFromParcel(parcel: Parcel): OTPGenerated {
            return OTPGenerated(parcel)
        }

        override fun newArray(size: Int): Array<OTPGenerated?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering either side
     * would swap the values; a null from readString fits the nullable types.
     */
    private constructor(parcel: Parcel): this(
            otpRef = parcel.readString(),
            signature = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(otpRef)
            writeString(signature)
        }
    }
}
