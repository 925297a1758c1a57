package com.evbevo.minor.tcc.mvvm.service.models.wallet

import android.os.Parcel
import android.os.Parcelable
import dates.CalendarDate
import serialization.NamedArg

data class WalletQrCode(
	@NamedArg(name = "qrcode") var content: String = "",
	@NamedArg(name = "qrcodeExpiryDate") var qrcodeExpiryDate: CalendarDate? = null,
	@NamedArg(name = "serverTime") var serverTime: CalendarDate? = null
) : Parcelable {
	/**
	 * Read order must mirror writeToParcel. A null date is written as null and read back as null,
	 * hence the nullable casts.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readSerializable() as CalendarDate?,
		parcel.readSerializable() as CalendarDate?
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(content)
		// Each date is stored in Java-serialized form.
		parcel.writeSerializable(qrcodeExpiryDate)
		parcel.writeSerializable(serverTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WalletQrCode> {
		override fun createFromParcel(parcel: Parcel): WalletQrCode = WalletQrCode(parcel)
		override fun newArray(size: Int): Array<WalletQrCode?> = arrayOfNulls(size)
	}
}
