/*
 * Holds a wallet response that Moshi parses: a list of cards and a server time string. Each card
 * and its nested credits can be flattened into a Parcel field by field and rebuilt by its creator
 * in the same order. The credits are written inline within the card's data. getCardsNoHidden
 * returns the cards without those flagged hidden.
 */
package com.evbevo.minor.tcc.mvvm.service.models.wallet

import android.os.Parcel
import android.os.Parcelable
import adapter.BaseModel
import com.squareup.moshi.Json

data class WalletCard(
    @Json(name = "cards") var cards: List<Card> = emptyList(),
    @Json(name = "serverTime") var serverTime: String = ""
) {
    data class Card(
        @Json(name = "cardGraphicURL") var cardGraphicURL: String = "",
        @Json(name = "cardHidden") var cardHidden: Boolean = false,
        @Json(name = "cardName") var cardName: String = "",
        @Json(name = "cardNumber") var cardNumber: String = "",
        @Json(name = "cardStatus") var cardStatus: String = "",
        @Json(name = "cardSystemCategory") var cardSystemCategory: String = "",
        @Json(name = "credits") var credits: Credits = Credits(),
        @Json(name = "token") var token: String = "",
        var isSelected: Boolean = false
    ) : BaseModel(), Parcelable {
        data class Credits(
            @Json(name = "creditAmount") var creditAmount: Float = 0F,
            @Json(name = "creditCode") var creditCode: String = "",
            @Json(name = "creditName") var creditName: String = ""
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Credits> = object : Parcelable.Creator<Credits> {
                    override fun createFromParcel(parcel: Parcel): Credits {
                        return Credits(
                            creditAmount = parcel.readFloat(),
                            creditCode = parcel.readString()!!,
                            creditName = parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<Credits?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeFloat(creditAmount)
                parcel.writeString(creditCode)
                parcel.writeString(creditName)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
                override fun createFromParcel(parcel: Parcel): Card {
                    return Card(
                        cardGraphicURL = parcel.readString()!!,
                        cardHidden = parcel.readInt() != 0,
                        cardName = parcel.readString()!!,
                        cardNumber = parcel.readString()!!,
                        cardStatus = parcel.readString()!!,
                        cardSystemCategory = parcel.readString()!!,
                        credits = Credits.CREATOR.createFromParcel(parcel),
                        token = parcel.readString()!!,
                        isSelected = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<Card?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardGraphicURL)
            parcel.writeInt(if (cardHidden) 1 else 0)
            parcel.writeString(cardName)
            parcel.writeString(cardNumber)
            parcel.writeString(cardStatus)
            parcel.writeString(cardSystemCategory)
            // Writes the credit fields straight into this parcel with no header, which matches the
            // inline read in createFromParcel.
            credits.writeToParcel(parcel, flags)
            parcel.writeString(token)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    /**
     * Copies cards into a new list, keeping their order and skipping any card with cardHidden set.
     * For cards A (visible), B (hidden) and C (visible) it returns [A, C], and an empty cards list
     * gives an empty result.
     */
    fun getCardsNoHidden(): List<Card> {
        val cards: MutableList<Card> = ArrayList()
        for (card in this.cards) {
            if (!card.cardHidden) {
                cards.add(card)
            }
        }
        return cards
    }
}
