/*
 * Carries the display settings for a perk: colors, title, reward and detail messages, two image
 * URLs, button text and colors, and a forward-link command. All of these are mapped from JSON
 * names through Moshi. perkId is a var with no Json annotation, so it can be set after parsing.
 * The class crosses Android component boundaries as a Parcelable, and its writer and CREATOR
 * reader must agree on field order. perkId is flagged, and the twelve strings follow in
 * declaration order.
 */
package com.evbevo.minor.tcc.model.perk

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RenlaDor(
    var perkId: Int? = null,

    @Json(name = "backgroundColor")
    val backgroundColor: String? = null,

    @Json(name = "titleMessage")
    val titleMessage: String? = null,

    @Json(name = "titleMessageColor")
    val titleMessageColor: String? = null,

    @Json(name = "rewardMessage")
    val rewardMessage: String? = null,

    @Json(name = "rewardMessageColor")
    val rewardMessageColor: String? = null,

    @Json(name = "detailMessage")
    val detailMessage: String? = null,

    @Json(name = "imagePrimaryURL")
    val imagePrimary: String? = null,

    @Json(name = "imageSecondaryURL")
    val imageSecondary: String? = null,

    @Json(name = "buttonText")
    val buttonText: String? = null,

    @Json(name = "buttonTextColor")
    val buttonTextColor: String? = null,

    @Json(name = "buttonColor")
    val buttonColor: String? = null,

    @Json(name = "forwardLinkCommand")
    val forwardLinkCommand: String? = null,

    ): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // presence flag, then the value; a missing id writes only the flag
        if (perkId != null) { out.writeInt(1) }
        // For example, perkId 7 writes 1 then 7. A null perkId writes a single 0, which the reader
        // takes as the flag, so it returns null without reading a value. A perkId of 0 writes 1
        // then 0, so it reads back as 0 rather than null.
        out.writeInt(perkId ?: 0)
        // writeString accepts null, so the strings need no flags; their order here must match the
        // arguments in createFromParcel.
        out.writeString(backgroundColor)
        out.writeString(titleMessage)
        out.writeString(titleMessageColor)
        out.writeString(rewardMessage)
        out.writeString(rewardMessageColor)
        out.writeString(detailMessage)
        out.writeString(imagePrimary)
        out.writeString(imageSecondary)
        out.writeString(buttonText)
        out.writeString(buttonTextColor)
        out.writeString(buttonColor)
        out.writeString(forwardLinkCommand)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RenlaDor> {
        override fun createFromParcel(parcel: Parcel) = RenlaDor(
            perkId = if (parcel.readInt() != 0) parcel.readInt() else null
            , backgroundColor = parcel.readString()
            , titleMessage = parcel.readString()
            , titleMessageColor = parcel.readString()
            , rewardMessage = parcel.readString()
            , rewardMessageColor = parcel.readString()
            , detailMessage = parcel.readString()
            , imagePrimary = parcel.readString()
            , imageSecondary = parcel.readString()
            , buttonText = parcel.readString()
            , buttonTextColor = parcel.readString()
            , buttonColor = parcel.readString()
            , forwardLinkCommand = parcel.readString()
        )

        /**
         * Gives a null-filled array of the requested size, as Parcelable.Creator needs for typed
         * arrays.
         */
        override fun newArray(size: Int) = Array<RenlaDor?>(size) { null }
    }

}
