/*
 * Holds a product's price, credit code and credit unit name, read from JSON by Moshi and passed
 * between Android components as a Parcelable. writeToParcel and the CREATOR must keep the same
 * field order and null flags.
 */
package com.evbevo.minor.tcc.model.shop.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.network.error.formatNumberWithDefault
import com.evbevo.minor.tcc.model.credit.CreditCode
import com.squareup.moshi.Json

/**
 * The creditName property is filled from the JSON key creditUnitName.
 */
data class ProductPriceTag(
    @param:Json(name = "creditCode") val creditCode: CreditCode? = null,
    @param:Json(name = "price") val price: Float? = null,
    @param:Json(name = "creditUnitName") val creditName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPriceTag> = object : Parcelable.Creator<ProductPriceTag> {
            override fun createFromParcel(parcel: Parcel) = ProductPriceTag(
                if (parcel.readInt() == 0) null else parcelableCreator<CreditCode>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<ProductPriceTag?> = arrayOfNulls(size)
        }
    }

    /**
     * Null when price is null; otherwise the formatNumberWithDefault text of the price.
     */
    val priceDisplay: String?
        get() = price?.formatNumberWithDefault()

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (creditCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            creditCode.writeToParcel(out, flags)
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(price)
        }
        out.writeString(creditName)
    }

    override fun describeContents(): Int = 0
}
