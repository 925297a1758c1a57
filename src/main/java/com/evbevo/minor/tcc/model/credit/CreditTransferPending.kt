/*
 * Holds the source and destination cards, float amount and credit code of a pending transfer, and
 * carries them through Android parcels. writeToParcel writes source card, destination card,
 * amount, then code, and CREATOR reads them back in that same order, so the two must change
 * together. The token properties read the held cards on each access.
 */
package com.evbevo.minor.tcc.model.credit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.network.error.formatNumber
import com.evbevo.minor.tcc.model.card.Card

/**
 * Represents an immutable pending credit transfer.
 */
data class CreditTransferPending(
    val source: Card,
    val destination: Card,
    val creditAmount: Float = 0f,
    val creditCode: CreditCode = CreditCode.CASH
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditTransferPending> {
            override fun createFromParcel(parcel: Parcel): CreditTransferPending {
                return CreditTransferPending(
                    source = Card.CREATOR.createFromParcel(parcel),
                    destination = Card.CREATOR.createFromParcel(parcel),
                    creditAmount = parcel.readFloat(),
                    creditCode = parcelableCreator<CreditCode>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CreditTransferPending?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gets the destination token.
     */
    val destinationToken: String? get() = destination.token

    /**
     * Gets the source token.
     */
    val sourceToken: String? get() = source.token

    /**
     * Gets the formatted credit amount.
     *
     * @param pattern The number pattern.
     */
    fun getFormattedCreditAmount(pattern: String): String {
        return creditAmount.formatNumber(pattern)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Card and CreditCode write themselves inline rather than as nested Parcelables, so no type
     * tag comes before them and the creators used at read time must match these exact types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        source.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        parcel.writeFloat(creditAmount)
        creditCode.writeToParcel(parcel, flags)
    }
}
