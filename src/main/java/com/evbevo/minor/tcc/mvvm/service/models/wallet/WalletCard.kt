package com.evbevo.minor.tcc.mvvm.service.models.wallet

import android.os.Parcel
import android.os.Parcelable
import adapter.BaseModel
import ze.q_2

data class WalletCard(
    @q_2(name = "cards") var cards: List<Card> = emptyList(),
    @q_2(name = "serverTime") var serverTime: String = ""
) {
    /**
     * isSelected has no wire name and is carried only through the parcel, not from the server
     * payload.
     */
    data class Card(
        @q_2(name = "cardGraphicURL") var cardGraphicURL: String = "",
        @q_2(name = "cardHidden") var cardHidden: Boolean = false,
        @q_2(name = "cardName") var cardName: String = "",
        @q_2(name = "cardNumber") var cardNumber: String = "",
        @q_2(name = "cardStatus") var cardStatus: String = "",
        @q_2(name = "cardSystemCategory") var cardSystemCategory: String = "",
        @q_2(name = "credits") var credits: Credits = Credits(),
        @q_2(name = "token") var token: String = "",
        var isSelected: Boolean = false
    ) : BaseModel(), Parcelable {
        data class Credits(
            @q_2(name = "creditAmount") var creditAmount: Float = 0F,
            @q_2(name = "creditCode") var creditCode: String = "",
            @q_2(name = "creditName") var creditName: String = ""
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Credits> = object : Parcelable.Creator<Credits> {
                    // Reads amount, code, name in the order writeToParcel writes them; a null
                    // string here fails the non-null assertion.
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
                // Read order mirrors writeToParcel exactly, including the nested Credits in the
                // middle; any reorder shifts every later field.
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
            // Writes Credits inline rather than as a parcelable, which keeps it readable by
            // Credits.CREATOR.createFromParcel directly.
            credits.writeToParcel(parcel, flags)
            parcel.writeString(token)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    /**
     * Returns a new list in original order with hidden cards dropped; an empty cards list gives an
     * empty result.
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
