/*
 * Lists the news tags, each bound to a lowercase string that toString returns. Parceling writes
 * the constant name rather than that string, and CREATOR restores it with valueOf. from compares
 * normalized forms and returns null when nothing matches.
 */
package com.evbevo.minor.tcc.model.news

import android.os.Parcel
import android.os.Parcelable

import app.menu.AlertMapper.normalize

enum class NewsTag(val value: String) : Parcelable {
    ON_BOARDING("onboarding"),
    SPLASH("splash"),
    SPECIAL("special"),
    FAQ("faq"),
    WELCOME("welcome");

    override fun toString(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsTag> {
            // This throws if the string is null or not a constant name.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<NewsTag?>(size)
        }

        fun from(value: String) = values().find { normalize(it.value) == normalize(value) }
    }
}
