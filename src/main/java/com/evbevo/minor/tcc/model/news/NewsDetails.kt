/*
 * Holds one news item that Moshi decodes from JSON, where the @Json names map the keys, and that
 * Android can pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. The nullable id, type and tag list are each preceded
 * by a 1 or 0 presence flag. Nested NewsType and NewsTag values are written by their own
 * writeToParcel and rebuilt by their CREATORs.
 */
package com.evbevo.minor.tcc.model.news

import android.os.Parcel
import android.os.Parcelable

import com.evbevo.minor.tcc.model.common.Language

import app.network.error.formatLocalizedDate

import com.squareup.moshi.Json

import org.threeten.bp.LocalDateTime

data class NewsDetails(
    @Json(name = "newsID") val newsId: Int? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "activeStartDate") val activeStartDate: LocalDateTime? = null,
    @Json(name = "forwardLinkDisplay") val forwardLinkDisplay: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "newsType") val newsType: NewsType? = null,
    @Json(name = "newsTags") val newsTags: List<NewsTag>? = null
) : Parcelable {

    /**
     * Formatting is delegated to formatLocalizedDate on the possibly null start date, using the
     * given language and pattern.
     */
    fun getActiveStartDateDisplay(language: Language, format: String): String =
        activeStartDate.formatLocalizedDate(language, format)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks null, and the reader checks this flag before it reads an id.
        if (newsId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(newsId)
        }
        out.writeString(image)
        // Null is allowed here, and readSerializable returns it as null.
        out.writeSerializable(activeStartDate)
        out.writeString(forwardLinkDisplay)
        out.writeString(title)
        out.writeString(content)

        // run returns Unit, which is never null, so the elvis writes 0 only when newsType is null.
        newsType?.run {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // Two tags give the layout 1, 2, tag, tag, and a null list gives a single 0.
        newsTags?.run {
            out.writeInt(1)
            out.writeInt(size)
            forEach { it.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsDetails> {
            override fun createFromParcel(parcel: Parcel): NewsDetails {
                // Each read must mirror the write order, or every later field is misread.
                val newsId = if (parcel.readInt() != 0) parcel.readInt() else null
                val image = parcel.readString()
                val activeStartDate = parcel.readSerializable() as LocalDateTime?
                val forwardLinkDisplay = parcel.readString()
                val title = parcel.readString()
                val content = parcel.readString()
                val newsType = if (parcel.readInt() != 0) NewsType.CREATOR.createFromParcel(parcel) else null
                // The count read here sets both the list capacity and how many tags are read.
                val newsTags = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<NewsTag>(size).apply {
                        repeat(size) { add(NewsTag.CREATOR.createFromParcel(parcel)) }
                    }
                } else null

                return NewsDetails(
                    newsId, image, activeStartDate, forwardLinkDisplay, title, content, newsType, newsTags
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NewsDetails?>(size)
        }
    }
}
