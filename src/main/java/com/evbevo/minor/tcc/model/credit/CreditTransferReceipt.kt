/*
 * Holds a finished transfer's two card numbers, float amount and credit code, and carries them
 * through Android parcels. writeToParcel and createFromParcel use the same order: from number, to
 * number, amount, code.
 */
package com.evbevo.minor.tcc.model.credit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Represents an immutable credit transfer receipt.
 */
data class CreditTransferReceipt(
    val fromCardNo: String,
    val toCardNo: String,
    val creditAmount: Float = 0f,
    val creditCode: CreditCode = CreditCode.CASH
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditTransferReceipt> {
            override fun createFromParcel(parcel: Parcel): CreditTransferReceipt {
                // The !! throws if the parcel holds a null string in either card number slot; the
                // non-null fields keep writeToParcel from writing one.
                return CreditTransferReceipt(
                    fromCardNo = parcel.readString()!!,
                    toCardNo = parcel.readString()!!,
                    creditAmount = parcel.readFloat(),
                    creditCode = parcelableCreator<CreditCode>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CreditTransferReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromCardNo)
        parcel.writeString(toCardNo)
        parcel.writeFloat(creditAmount)
        creditCode.writeToParcel(parcel, flags)
    }
}
