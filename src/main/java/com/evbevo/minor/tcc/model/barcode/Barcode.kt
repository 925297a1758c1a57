/*
 * Holds a QR code payload read from JSON, together with the server time, the expiry time and a
 * reference, and passes it through a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order (content, server time, expiry, reference), so a change to
 * one side must be mirrored on the other.
 */
package com.evbevo.minor.tcc.model.barcode

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class Barcode(
    @Json(name = "qrcode") val content: String? = null,
    @Json(name = "serverTime") val serverTime: LocalDateTime? = null,
    @Json(name = "qrcodeExpiryDate") val expiryDate: LocalDateTime? = null,
    @Json(name = "refCode") val reference: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(pc: Parcel, flags: Int) {
        pc.writeString(content)
        // Dates go through Java serialization, so LocalDateTime must stay Serializable; null is
        // written and read back as null.
        pc.writeSerializable(serverTime)
        pc.writeSerializable(expiryDate)
        pc.writeString(reference)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Barcode> {
            // Reads fields back in write order; the casts to LocalDateTime? accept the null
            // written for a missing date.
            override fun createFromParcel(pc: Parcel) = Barcode(
                pc.readString(), pc.readSerializable() as LocalDateTime?,
                pc.readSerializable() as LocalDateTime?,
                pc.readString()
            )
            override fun newArray(size: Int): Array<Barcode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
