/*
 * Holds four nullable consent flags read from backend JSON and lets them pass through Android
 * parcels. writeToParcel and CREATOR.createFromParcel must agree on one field order: notification,
 * post, sms, then email. Each non-null flag takes two ints.
 */
package com.evbevo.minor.tcc.model.consent

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * backend consent model
 */
data class Consent (
    @Json(name = "notification")
    var notification: Boolean? = false,
    @Json(name = "post")
    var post: Boolean? = false,
    @Json(name = "sms")
    var sms: Boolean? = false,
    @Json(name = "email")
    var email: Boolean? = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel): Consent {
            // Each readInt call consumes the next int, so within each argument the presence int is
            // read before the value int. A presence of 0 yields null without reading a value.
            return Consent(
                notification = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                post = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                sms = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                email = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Consent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is stored as a presence int then a value int: null writes 0, true writes 1
        // then 1, and false writes 1 then 0.
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(notification!!) 1 else 0)
        }
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(post!!) 1 else 0)
        }
        if (sms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(sms!!) 1 else 0)
        }
        if (email == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(email!!) 1 else 0)
        }
    }
}
