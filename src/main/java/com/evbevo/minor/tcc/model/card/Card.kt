/*
 * Models a card read from JSON with its credit, status and category, adds derived values for
 * balance, display and status checks, and passes the card between Android components through a
 * hand-written Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: every nullable
 * field except latestSelectedTime goes out as a 0/1 presence int followed by its value, and the
 * reader consumes the fields in exactly that order. A field added, removed or reordered on one
 * side must be changed on the other.
 */
package com.evbevo.minor.tcc.model.card

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.evbevo.minor.tcc.model.credit.Credit
import app.network.error.formatNumber
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class Card(
    var index: Int? = null,
    var sessionId: Int? = 0,
    @Json(name = "cardNumber") var number: String,
    @Json(name = "token") var token: String? = null,
    @Json(name = "cardName") var name: String? = null,
    @Json(name = "cardGraphicURL") var image: String? = null,
    @Json(name = "cardStatus") var status: CardStatus? = null,
    @Json(name = "cardHidden") var isHidden: Boolean? = false,
    @Json(name = "cardSystemCategory") var systemCategory: CardSystemCategory? = null,
    @Json(name = "credits") var credit: Credit? = null,
    var latestSelectedTime: LocalDateTime? = null
): Parcelable {

    /**
     * Falls back to 0 when the card has no credit, so the display helpers below always work on a
     * non-null Float.
     */
    val creditAmount: Float
        get() = credit?.creditAmount ?: 0.0F

    val creditAmountDisplay: String
        get() = this.creditAmount.formatNumber()

    fun getFormattedCreditAmount(pattern: String): String {
        return this.creditAmount.formatNumber(pattern)
    }

    // Card number split into groups of four characters, separated by spaces
    val numberDisplay: String
        get() {
            val sb = StringBuilder()
            // canAdd counts chunks so that each chunk except the last gets a trailing space: for
            // number "12345678" the chunks are "1234" and "5678", giving "1234 5678". An empty
            // number yields no chunks and an empty string.
            var canAdd = 0
            for (p: String in number.chunked(4)) {
                if (canAdd++ < number.chunked(4).size - 1) {
                    sb.append(p).append(" ")
                } else {
                    sb.append(p)
                }
            }
            return sb.toString()
        }

    val isActive: Boolean
        get() = (this.status == CardStatus.ACTIVE)

    val isVirtualCard: Boolean
        get() = (this.systemCategory == CardSystemCategory.VIRTUAL)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(pc: Parcel, flags: Int) {
        this.index.let {
            if (it == null) pc.writeInt(0) else {
                pc.writeInt(1)
                pc.writeInt(it)
            }
        }
        this.sessionId.let {
            if (it == null) pc.writeInt(0) else {
                pc.writeInt(1)
                pc.writeInt(it)
            }
        }
        pc.writeString(this.number)
        pc.writeString(this.token)
        pc.writeString(this.name)
        pc.writeString(this.image)
        // Enums travel by constant name and are restored with valueOf, so renaming a CardStatus or
        // CardSystemCategory constant breaks reading.
        this.status.let {
            if (it == null) pc.writeInt(0) else {
                pc.writeInt(1)
                pc.writeString(it.name)
            }
        }
        // The Boolean takes two ints: presence first, then 1 for true or 0 for false.
        this.isHidden.let {
            if (it == null) pc.writeInt(0) else {
                pc.writeInt(1)
                pc.writeInt(if (it) 1 else 0)
            }
        }
        this.systemCategory.let {
            if (it == null) pc.writeInt(0) else {
                pc.writeInt(1)
                pc.writeString(it.name)
            }
        }
        // Credit writes its own fields here, and the reader hands the same parcel position to
        // Credit's creator through parcelableCreator.
        this.credit.let {
            if (it == null) pc.writeInt(0) else {
                pc.writeInt(1)
                it.writeToParcel(pc, flags)
            }
        }
        pc.writeSerializable(this.latestSelectedTime)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Card> {
            // Constructor arguments are evaluated left to right, which keeps each presence read
            // directly before its value read. number is read with !! because the property is
            // non-null.
            override fun createFromParcel(pc: Parcel) = Card(
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else pc.readInt(),
                pc.readString()!!,
                pc.readString(),
                pc.readString(),
                pc.readString(),
                if (pc.readInt() == 0) null else CardStatus.valueOf(pc.readString()!!),
                if (pc.readInt() == 0) null else (pc.readInt() != 0),
                if (pc.readInt() == 0) null else CardSystemCategory.valueOf(pc.readString()!!),
                if (pc.readInt() != 0) parcelableCreator<Credit>().createFromParcel(pc) else null,
                pc.readSerializable() as LocalDateTime?
            )
            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
