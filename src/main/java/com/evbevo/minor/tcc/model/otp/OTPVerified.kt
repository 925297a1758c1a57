/*
 * Holds a reference, a group token and a nullable membership flag, with two checks built on them.
 * The Parcel code mirrors itself: it writes two strings, then an Int presence flag, and then a
 * second Int for the Boolean only when the flag is present.
 */
package com.evbevo.minor.tcc.model.otp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OTPVerified(@Json(name = "reference") var reference: String? = null,
                       @Json(name = "groupToken") val groupToken: String? = null,
                       @Json(name = "isMember") var isMember: Boolean? = false):Parcelable {

    /**
     * Both checks treat a null isMember as false. isExistingUser also needs a non-empty
     * groupToken, so isMember=true with groupToken=null gives false.
     */
    fun isExistingUser(): Boolean = isMember == true && !this.groupToken.isNullOrEmpty()
    fun isMinorMember(): Boolean = isMember == true

    companion object CREATOR : Parcelable.Creator<OTPVerified> {
        override fun createFromParcel(parcel: Parcel): OTPVerified {
            return OTPVerified(parcel)
        }

        override fun newArray(size: Int): Array<OTPVerified?> {
            return arrayOfNulls(size)
        }
    }

    // A nullable Boolean is written as a presence flag followed by its value
    private constructor(parcel: Parcel): this(
            reference = parcel.readString(),
            groupToken = parcel.readString(),
            isMember = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(reference)
            writeString(groupToken)
            // The local copy lets the var property be smart-cast to Boolean.
            val member = isMember
            if (member == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (member) 1 else 0)
            }
        }
    }
}
