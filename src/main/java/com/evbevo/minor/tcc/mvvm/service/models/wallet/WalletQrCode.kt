/*
 * Holds a QR code string together with its expiry time and the server time, which Moshi maps from
 * JSON and Android passes through a Parcel in field order.
 */
package com.evbevo.minor.tcc.mvvm.service.models.wallet

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json

data class WalletQrCode(
	@Json(name = "qrcode") var content: String = "",
	@Json(name = "qrcodeExpiryDate") var qrcodeExpiryDate: LocalDateTime? = null,
	@Json(name = "serverTime") var serverTime: LocalDateTime? = null
) : Parcelable {
	/**
	 * Both times travel as Serializable objects, so a null time survives the round trip; the read
	 * order must match writeToParcel.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readSerializable() as LocalDateTime?,
		parcel.readSerializable() as LocalDateTime?
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(content)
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
