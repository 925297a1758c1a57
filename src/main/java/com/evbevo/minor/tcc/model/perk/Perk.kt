/*
 * Holds one perk as read from JSON through Moshi's field-name mappings, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order. Each nullable Int, Long or enum gets a leading int of 0 or 1 before
 * its value, while strings rely on writeString and readString accepting null. Adding or reordering
 * a field means changing both sides together, or every later read shifts onto the wrong data.
 */
package com.evbevo.minor.tcc.model.perk

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Perk(
    var index: Int? = null,
    val uid: Long? = 0L,

    @Json(name = "perkID")
    val id: Int,

    @Json(name = "perkType")
    val type: PerkType? = null,

    @Json(name = "hasAction")
    val hasAction: Boolean = false,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "detail")
    val detail: String? = null,

    @Json(name = "imageIconURL")
    val image: String? = null,

): Parcelable {

    /**
     * This is computed rather than a constructor property, so data-class equality and copy ignore
     * it; a null or empty image gives false.
     */
    val hasImage: Boolean
        get() = !image.isNullOrEmpty()

    override fun writeToParcel(out: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag
        val index = index
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index)
        }
        if (uid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(uid)
        }
        out.writeInt(id)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum's name is written, not toString(), which PerkType overrides to display
            // text; the reader feeds this string to valueOf, which matches only names.
            out.writeString(type.name)
        }
        // The reader treats any nonzero int as true.
        out.writeInt(if (hasAction) 1 else 0)
        out.writeString(title)
        out.writeString(detail)
        out.writeString(image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Perk> {
        override fun createFromParcel(parcel: Parcel) = Perk(
            index = if (parcel.readInt() != 0) parcel.readInt() else null
            , uid = if (parcel.readInt() != 0) parcel.readLong() else null
            , id = parcel.readInt()
            , type = if (parcel.readInt() != 0) PerkType.valueOf(parcel.readString()!!) else null
            , hasAction = parcel.readInt() != 0
            , title = parcel.readString()
            , detail = parcel.readString()
            , image = parcel.readString()
        )

        override fun newArray(size: Int) = Array<Perk?>(size) { null }
    }
}
