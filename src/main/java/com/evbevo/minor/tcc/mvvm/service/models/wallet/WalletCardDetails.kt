/*
 * Holds one wallet card whose fields Moshi maps from JSON, and lets Android pass it between
 * components as a Parcel. The card and its nested credit record each write their fields in a fixed
 * order. They read them back in that order through a private Parcel constructor. The card appends
 * its credits right after its own fields, so both share one Parcel stream.
 */
package com.evbevo.minor.tcc.mvvm.service.models.wallet

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WalletCardDetails(
	@Json(name = "cardGraphicURL") var cardGraphicURL: String = "",
	@Json(name = "cardHidden") var cardHidden: Boolean = false,
	@Json(name = "cardName") var cardName: String = "",
	@Json(name = "cardNumber") var cardNumber: String = "",
	@Json(name = "cardStatus") var cardStatus: String = "",
	@Json(name = "cardSystemCategory") var cardSystemCategory: String = "",
	@Json(name = "credits") var credits: Credits = Credits()
) : Parcelable {

	data class Credits(
		@Json(name = "creditAmount") var creditAmount: Float = 0.0f,
		@Json(name = "creditCode") var creditCode: String = "",
		@Json(name = "creditName") var creditName: String = ""
	) : Parcelable {
		/**
		 * Reads must follow the writeToParcel order of a float and then two strings; the !! throws
		 * if a null string comes back.
		 */
		private constructor(parcel: Parcel) : this(
			parcel.readFloat(),
			parcel.readString()!!,
			parcel.readString()!!
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeFloat(creditAmount)
			parcel.writeString(creditCode)
			parcel.writeString(creditName)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<Credits> {
			override fun createFromParcel(parcel: Parcel): Credits = Credits(parcel)
			override fun newArray(size: Int): Array<Credits?> = arrayOfNulls(size)
		}
	}

	/**
	 * The Boolean travels as an int, so any nonzero value reads back as true. Credits is read
	 * inline from the same Parcel, so it must stay last to match writeToParcel.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		Credits.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(cardGraphicURL)
		parcel.writeInt(if (cardHidden) 1 else 0)
		parcel.writeString(cardName)
		parcel.writeString(cardNumber)
		parcel.writeString(cardStatus)
		parcel.writeString(cardSystemCategory)
		// Credits is written straight into this Parcel rather than as a nested Parcelable, so no
		// class name is stored and the reader calls Credits.createFromParcel directly.
		credits.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<WalletCardDetails> {
		override fun createFromParcel(parcel: Parcel): WalletCardDetails = WalletCardDetails(parcel)
		override fun newArray(size: Int): Array<WalletCardDetails?> = arrayOfNulls(size)
	}
}
