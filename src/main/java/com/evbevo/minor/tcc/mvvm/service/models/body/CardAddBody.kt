/*
 * Carries a card number and serial number, serialized by Moshi under the given JSON names, and
 * parceled for passing between Android components.
 */
package com.evbevo.minor.tcc.mvvm.service.models.body

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CardAddBody(
    @Json(name = "cardNumber")
    var cardNumber: String = "",

    @Json(name = "serialNumber")
    var serialNumber: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(serialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardAddBody> {
            override fun createFromParcel(parcel: Parcel): CardAddBody {
                // Reads back in the same order writeToParcel wrote; swapping either side swaps the
                // two fields, and a null string fails the non-null assertion.
                return CardAddBody(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardAddBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
