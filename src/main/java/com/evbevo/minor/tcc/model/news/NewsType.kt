/*
 * Lists the news types, each carrying the string that toString returns. Its parcel form is the
 * constant name, read back with valueOf. from matches input against each value after normalize and
 * returns null when none matches.
 */
package com.evbevo.minor.tcc.model.news

import android.os.Parcel
import android.os.Parcelable

import app.menu.AlertMapper.normalize

enum class NewsType(val value: String) : Parcelable {
    NONE("none"),
    REDEEM("redeem");

    override fun toString(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<NewsType?>(size)
        }

        fun from(value: String) = values().find { normalize(it.value) == normalize(value) }
    }
}
